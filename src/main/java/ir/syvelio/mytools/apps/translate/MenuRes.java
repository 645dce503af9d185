/*
 * Two menu IDs as int constants; result_card_menu is one above main_menu.
 */
package ir.syvelio.mytools.apps.translate;

/**
 * Menu resource IDs.
 */
public final class MenuRes {
    public static final int result_card_menu=2131689473;
    public static final int main_menu=2131689472;
}
