// Stand-in for org.colos.ejs.library.utils.TranslatorUtil: the model only creates it; nothing is translated.
package org.colos.ejs.library.utils;

public class TranslatorUtil {
}
