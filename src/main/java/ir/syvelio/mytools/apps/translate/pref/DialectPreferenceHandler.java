/*
 * Adds one child preference per spoken language that has several speech dialects, and lets the
 * user pick a dialect for each. The constructor groups the speech provider's language codes by
 * base code, keeps only bases with at least two codes that the language registry knows, sorts them
 * and adds a titled child to the group. A click on a child rebuilds that language's dialect list,
 * shows it as a single-choice dialog with a leading default entry, and hands saving to
 * DialectChoiceListener. The click lookup uses the preference key, so it depends on the language's
 * short name matching the base code used as the map key.
 */
package ir.syvelio.mytools.apps.translate.pref;

import android.app.AlertDialog;
import android.content.Context;
import android.preference.Preference;
import android.preference.PreferenceGroup;

import ir.syvelio.common.collect.Lists;
import ir.syvelio.common.collect.Maps;
import ir.syvelio.mytools.apps.translate.StringResources;
import ir.syvelio.mytools.libraries.translate.core.Analytics;
import ir.syvelio.mytools.libraries.translate.core.SpeechPreferences;
import ir.syvelio.mytools.libraries.translate.languages.Language;
import ir.syvelio.mytools.libraries.translate.languages.LanguageList;
import ir.syvelio.mytools.libraries.translate.speech.SpeechLanguages;
import ir.syvelio.mytools.libraries.translate.util.LanguageUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Custom preference handler for dialect choices.
 */
public final class DialectPreferenceHandler
    implements Preference.OnPreferenceClickListener {
    private final PreferenceGroup group;
    /**
     * Base language code to the list of its full speech codes; it holds only bases with two or
     * more codes and a registry entry.
     */
    private final Map dialectsByCode;
    private final Context context;
    private final SpeechLanguages speechSettings;
    private final LanguageList languageRegistry;

    /**
     * The preference must be a PreferenceGroup, since children are added to it; any other type
     * fails the cast.
     */
    public DialectPreferenceHandler(Preference preference) {
        group = (PreferenceGroup) preference;
        context = group.getContext();
        speechSettings = (SpeechLanguages) Analytics.speechLanguageProvider.get();
        languageRegistry = LanguageUtils.getLanguageRegistry(context);

        // Get all the different dialects by language code (en, zh, ...)
        Map dialectsByCode = Maps.newHashMap();
        // Primary and extra speech codes are merged into one list so both feed the grouping.
        List speechLangCodes = Lists.newArrayList(speechSettings.languageCodes);
        speechLangCodes.addAll(speechSettings.extraLanguageCodes);
        for (Iterator iterator = speechLangCodes.iterator(); iterator.hasNext();) {
            String speechLangCode = (String) iterator.next();
            // Codes that reduce to the same base code end up in one list.
            String baseCode = LanguageUtils.getBaseLanguageCode(speechLangCode);
            List dialects = (List) dialectsByCode.get(baseCode);
            if (dialects == null) {
                dialects = new ArrayList();
                dialectsByCode.put(baseCode, dialects);
            }

            // A code present in both source lists is added only once, so the size check below
            // counts distinct codes.
            if (!dialects.contains(speechLangCode)) {
                dialects.add(speechLangCode);
            }
        }

        // Load a mapping between language and actual dialects
        this.dialectsByCode = Maps.newHashMap();
        List languages = new ArrayList();
        for (Iterator iterator1 = dialectsByCode.entrySet().iterator(); iterator1.hasNext();) {
            java.util.Map.Entry entry = (java.util.Map.Entry) iterator1.next();
            // A base with a single code offers no real choice, so it gets no preference.
            if (((List) entry.getValue()).size() >= 2) {

                // Only languages known to the registry get an entry
                Language language = languageRegistry.findByShortName((String) entry.getKey());
                if (language != null) {
                    languages.add(language);
                    this.dialectsByCode.put(entry.getKey(), entry.getValue());
                }
            }
        }

        // Languages are ordered by their natural ordering, which fixes the order the children
        // appear in.
        Collections.sort(languages);

        // Add extra options for these Dialects
        for (Iterator dialectIt = languages.iterator(); dialectIt.hasNext(); ) {
            Language language = (Language)dialectIt.next();

            Preference dialectPref = new Preference(context);
            dialectPref.setTitle(language.getLongName());
            dialectPref.setKey(language.getShortName());
            dialectPref.setOnPreferenceClickListener(this);

            // The summary is the currently choosen Dialect - if none show the default
            String currentDialect = SpeechPreferences.getDialect(context, language.getShortName());
            // An empty stored dialect means no choice was made, so the default label is shown.
            if (!currentDialect.equals("")) {
                dialectPref.setSummary(buildDialectSummary(language, currentDialect));
            } else {
                dialectPref.setSummary(StringResources.label_default_dialect);
            }

            group.addPreference(dialectPref);
        }
    }

    /**
     * Builds the summary for a dialect.
     */
    private String buildDialectSummary(Language language, String dialect) {
        // For example the dialect "en-GB" gives the key "lang_en_gb"; Locale.ENGLISH keeps
        // lowercasing independent of the device locale.
        String langKey = "lang_" + dialect.toLowerCase(Locale.ENGLISH).replace('-', '_');

        // Check to see if the string resources define a translation for this
        // language
        int id = context.getResources().getIdentifier(langKey,
                "string", context.getPackageName());
        // getIdentifier returns 0 when no such string exists; the summary then falls back to a
        // format of the language and the raw code.
        if (id != 0) {
          return context.getString(id);
        }

        // Fall back to the generic display format
        return context.getString(StringResources.voice_dialect_display_format, language, dialect);
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        String key = preference.getKey();
        Language language = languageRegistry.findByShortName(key);

        List dialectList = (List) dialectsByCode.get(key);
        // Returning false reports the click as not handled, for example when the key is not one of
        // the grouped languages.
        if (dialectList == null || language == null) {
            // Failed to handle click
            return false;
        }

        final String currentDialect = SpeechPreferences.getDialect(context, key);

        List dialects = new ArrayList();
        for (Iterator iterator = dialectList.iterator(); iterator.hasNext();) {
            String dialectCode = (String) iterator.next();
            // Each code is paired with its summary so the sort below and the labels work on the
            // same objects.
            dialects.add(new Language(dialectCode,
                    buildDialectSummary(language, dialectCode)));
        }

        Collections.sort(dialects);

        // One extra slot holds the default entry at index 0; with three dialects both arrays have
        // length 4.
        final String[] displayNames = new String[1 + dialects.size()];
        final String[] dialectCodes = new String[1 + dialects.size()];

        int index = 0;
        displayNames[index] = context.getString(StringResources.label_default_dialect);
        // The empty code matches what is stored when no dialect is chosen, so picking default
        // clears the choice.
        dialectCodes[index] = "";
        index++;

        for (Iterator iterator1 = dialects.iterator(); iterator1.hasNext();) {
            Language dialect = (Language) iterator1.next();
            displayNames[index] = dialect.toString();
            dialectCodes[index] = dialect.getShortName();
            index++;
        }

        // The preselected row stays 0, the default, unless the stored dialect matches one of the
        // offered codes.
        index = 0;
        // Skip the first item which is the default.
        for (int i = 1; i < dialectCodes.length; i++) {
            if (dialectCodes[i].equals(currentDialect)) {
                index = i;
                break;
            }
        }

        // Show a dialog box with the list of dialects.
        new AlertDialog.Builder(context)
                .setTitle(StringResources.title_voice_input_dialects)
                .setNegativeButton(android.R.string.cancel, null)
                .setSingleChoiceItems(displayNames,
                        index,
                        new DialectChoiceListener(preference, displayNames, dialectCodes))
                .show();

        return true;
    }
}
