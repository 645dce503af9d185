/*
 * A LangSpinner uses this host to get its language list and to report a new first and second
 * language.
 */
package ir.syvelio.mytools.apps.translate.widget;

import ir.syvelio.mytools.libraries.translate.languages.Language;

import java.util.List;

public interface LangSpinnerHost
{

    List getLanguages(LangSpinner langspinner);

    void onLanguagesChanged(LangSpinner langspinner, Language firstLanguage, Language secondLanguage);
}
