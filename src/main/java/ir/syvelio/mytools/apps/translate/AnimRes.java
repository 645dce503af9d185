/*
 * Groups seven animation resource ids as static final int constants; as compile-time constants,
 * their values are copied into each class that reads them.
 */
package ir.syvelio.mytools.apps.translate;

public final class AnimRes {
    public static final int fade_out_fast = 2130968576;
    public static final int result_card_even_in = 2130968577;
    public static final int result_card_odd_in = 2130968578;
    public static final int slide_in_bottom = 2130968579;
    public static final int slide_in_top = 2130968580;
    public static final int slide_out_bottom = 2130968581;
    public static final int slide_out_top = 2130968582;
}
