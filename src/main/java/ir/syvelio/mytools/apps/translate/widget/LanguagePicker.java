/*
 * Holds the source and target spinners and acts as their host: it supplies each spinner's language
 * list, swaps the pair when one spinner takes the other's language, and writes the pair to the
 * default shared preferences after every change. The swap button slides the spinners toward each
 * other and lets two runnables exchange the languages; the overflow button opens the main menu.
 * The spinners show the saved pair from construction on.
 */
package ir.syvelio.mytools.apps.translate.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import ir.syvelio.mytools.apps.translate.LayoutRes;
import ir.syvelio.mytools.apps.translate.MenuRes;
import ir.syvelio.mytools.apps.translate.ViewIds;
import ir.syvelio.mytools.apps.translate.model.LangPair;
import ir.syvelio.mytools.libraries.translate.languages.Language;
import ir.syvelio.mytools.libraries.translate.languages.LanguageList;
import ir.syvelio.mytools.libraries.translate.languages.LanguageListProvider;
import ir.syvelio.mytools.libraries.translate.util.LanguageUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The language pair: the source and target spinners, a button that swaps them and the overflow
 * menu. The pair is kept in the preferences {@code key_language_from} and {@code key_language_to}.
 */
public class LanguagePicker extends LinearLayout implements LangSpinnerHost, View.OnClickListener
{

    final LangSpinner firstSpinner;
    final LangSpinner secondSpinner;
    private final LanguageList languages;

    public LanguagePicker(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        LayoutInflater.from(context).inflate(LayoutRes.widget_language_picker, this, true);
        languages = LanguageListProvider.getInstance().getLanguages(context, Locale.getDefault());
        firstSpinner = (LangSpinner) findViewById(ViewIds.spinner1);
        secondSpinner = (LangSpinner) findViewById(ViewIds.spinner2);
        // The spinners call back into this picker for their lists and choices, so the host must be
        // set before either is tapped.
        firstSpinner.host = this;
        secondSpinner.host = this;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // With nothing saved, the pair starts as the languages with short names "en" and "fr".
        firstSpinner.setSelectedLang(languages.findByShortName(preferences.getString("key_language_from", "en")));
        secondSpinner.setSelectedLang(languages.findByShortName(preferences.getString("key_language_to", "fr")));
        findViewById(ViewIds.btn_swap).setOnClickListener(this);
        findViewById(ViewIds.menu_overflow).setOnClickListener(this);
    }

    public Language getFirstLanguage()
    {
        return firstSpinner.getSelectedLang();
    }

    public Language getSecondLanguage()
    {
        return secondSpinner.getSelectedLang();
    }

    /** Shows the pair and keeps it. */
    public void setLanguages(Language first, Language second)
    {
        firstSpinner.setSelectedLang(first);
        secondSpinner.setSelectedLang(second);
        updateLanguages();
    }

    /** Keeps the pair the spinners show. */
    void updateLanguages()
    {
        // Both short names are written in one edit; apply stores them without blocking the caller.
        PreferenceManager.getDefaultSharedPreferences(getContext()).edit()
                .putString("key_language_from", getFirstLanguage().getShortName())
                .putString("key_language_to", getSecondLanguage().getShortName()).apply();
    }

    /** The source spinner offers every language, the target spinner all but "detect the language". */
    public List getLanguages(LangSpinner spinner)
    {
        List<Language> list = new ArrayList<Language>();
        for (Language language : languages.getLanguages())
        {
            // Compared by identity: only the first spinner keeps the auto-detect entry.
            if (spinner == firstSpinner || !LanguageUtils.isAutoDetect(language))
            {
                list.add(language);
            }
        }
        return list;
    }

    /** Choosing the other spinner's language swaps the two. */
    public void onLanguagesChanged(LangSpinner spinner, Language previous, Language chosen)
    {
        LangSpinner other = spinner == firstSpinner ? secondSpinner : firstSpinner;
        // For example, with English → French, choosing French in the source spinner finds French
        // in the target, so the target takes English. When the previous source was auto-detect no
        // swap is made, as the target cannot take it, and both spinners show the same language.
        if (chosen.equals(other.getSelectedLang()) && !LanguageUtils.isAutoDetect(previous))
        {
            other.setSelectedLang(previous);
        }
        // The pair is saved whether or not a swap happened.
        updateLanguages();
    }

    public void onClick(View view)
    {
        if (view.getId() == ViewIds.menu_overflow)
        {
            PopupMenu menu = new PopupMenu(getContext(), view);
            menu.inflate(MenuRes.main_menu);
            menu.setOnMenuItemClickListener(new PickerMenuClickListener(this));
            menu.show();
        }
        else if (!LanguageUtils.isAutoDetect(getFirstLanguage()))
        {
            // Each spinner slides toward the other, takes the other's language and slides back.
            LangPair swapped = new LangPair(getSecondLanguage(), getFirstLanguage());
            long duration = getResources().getInteger(android.R.integer.config_shortAnimTime);
            // Each spinner moves half the gap, so the two meet midway before the runnables apply
            // the swapped pair.
            float distance = secondSpinner.getX() - firstSpinner.getX();
            firstSpinner.animate().translationX(distance / 2).setDuration(duration)
                    .withEndAction(new ApplyFirstLangRunnable(this, swapped, duration));
            secondSpinner.animate().translationX(-distance / 2).setDuration(duration)
                    .withEndAction(new ApplySecondLangRunnable(this, swapped, duration));
        }
    }
}
