// Stand-in for org.colos.ejs.library.utils.LocaleItem: one shared item per language.
package org.colos.ejs.library.utils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LocaleItem {
  /** The keyword of the default item. */
  private static final String DEFAULT = "default";
  private static final Map<String, LocaleItem> items = new HashMap<String, LocaleItem>();
  private final String language;

  private LocaleItem(String language) { this.language = language; }

  /** The item of a language code that java.util.Locale knows, the default item for "default", null otherwise. */
  public static synchronized LocaleItem getLocaleItem(String language) {
    if (!DEFAULT.equals(language) && !Arrays.asList(Locale.getISOLanguages()).contains(language)) return null;
    return items.computeIfAbsent(language, LocaleItem::new);
  }

  public boolean isDefaultItem() { return DEFAULT.equals(language); }
}
