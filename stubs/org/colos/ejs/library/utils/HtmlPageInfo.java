// Stand-in for org.colos.ejs.library.utils.HtmlPageInfo: a help page of one language.
package org.colos.ejs.library.utils;

public class HtmlPageInfo {
  private final LocaleItem localeItem;
  private final String site, address;

  public HtmlPageInfo(LocaleItem localeItem, String site, String address) {
    this.localeItem = localeItem;
    this.site = site;
    this.address = address;
  }

  public LocaleItem getLocaleItem() { return localeItem; }
}
