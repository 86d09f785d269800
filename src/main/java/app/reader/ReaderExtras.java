/*
 * Groups string key constants in a holder that cannot be instantiated apart from its single shared
 * INSTANCE. The CNF_ keys all carry a cnf_ prefix; the rest name selections, the book title, book
 * id and highlight item.
 */
package app.reader;

import org.jetbrains.annotations.NotNull;

public final class ReaderExtras {

  /**
   * The private constructor keeps INSTANCE the only object of this class.
   */
  private ReaderExtras() {}

  public static final @NotNull ReaderExtras INSTANCE = new ReaderExtras();

  public static final @NotNull String PUBLICATION_KEY = "PUBLICATION";

  public static final @NotNull String SELECTED_CHAPTER_POSITION_KEY = "selected_chapter_position";

  public static final @NotNull String TYPE_KEY = "type";

  public static final @NotNull String SECTION_SELECTED_KEY = "section_selected";

  public static final @NotNull String PAGE_SELECTED_KEY = "page_selected";

  public static final @NotNull String CHAPTER_SELECTED_KEY = "chapter_selected";

  public static final @NotNull String HIGHLIGHT_SELECTED_KEY = "highlight_selected";

  public static final @NotNull String BOOK_TITLE_KEY = "book_title";

  public static final @NotNull String MENU_SELECTED_KEY = "menu_selected";

  public static final @NotNull String HIGHLIGHT_ITEM_KEY = "highlight_item";

  /**
   * Unlike its neighbours, this key is a dotted, qualified string rather than a bare word, so any
   * lookup must use the full text.
   */
  public static final @NotNull String BOOK_ID_KEY = "com.eureader.extra.BOOK_ID";

  /** Reader configuration keys. */
  public static final @NotNull String CNF_VIEW_VERTICAL_KEY = "cnf_view_vertical";

  /**
   * Each CNF value is its constant's name lowercased. Keep the values distinct, since two equal
   * key strings would be indistinguishable to any lookup by key.
   */
  public static final @NotNull String CNF_EXPLAIN_MODE_KEY = "cnf_explain_mode";

  public static final @NotNull String CNF_SHOW_IMPORTANT_WORD_KEY = "cnf_show_important_word";

  public static final @NotNull String CNF_HIGHLIGHT_CONFIG_KEY = "cnf_highlight_config";

  public static final @NotNull String CNF_KEEP_LIGHT_KEY = "cnf_keep_light";

  public static final @NotNull String CNF_OPEN_TRANSLATION_KEY = "cnf_open_translation";

  public static final @NotNull String CNF_IGNORE_EASY_WORD_KEY = "cnf_ignore_easy_word";

  public static final @NotNull String CNF_TRANSLATION_ENGINE_KEY = "cnf_translation_engine";
}
