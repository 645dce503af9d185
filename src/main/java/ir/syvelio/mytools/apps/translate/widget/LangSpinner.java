package ir.syvelio.mytools.apps.translate.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import ir.syvelio.mytools.libraries.translate.languages.Language;
import ir.syvelio.mytools.libraries.translate.offline.PackageCodes;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Shows one language of the pair; a tap opens the list of languages, each with the pin of its
 * offline package.
 */
public class LangSpinner extends TextView implements View.OnClickListener, AdapterView.OnItemClickListener
{

    /** The status of each package, by its code: 1 downloadable, 2 downloading, 3 installed. */
    static final Map packageStatus = new ConcurrentHashMap();
    /** Each package, by its code. */
    static final Map offlinePackages = new ConcurrentHashMap();

    final ListPopupWindow popup;
    final LanguageAdapter adapter;
    /**
     * Must be set before the first tap: onClick and onItemClick both call it.
     */
    LangSpinnerHost host;
    private Language selectedLang;

    public LangSpinner(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        adapter = new LanguageAdapter(context);
        popup = new ListPopupWindow(context);
        popup.setAdapter(adapter);
        popup.setAnchorView(this);
        popup.setWidth(ListPopupWindow.MATCH_PARENT);
        popup.setModal(true);
        popup.setOnItemClickListener(this);
        setOnClickListener(this);
    }

    /** The status of the language's package, or 0 when it has none. */
    static int getPackageStatus(Language language)
    {
        // Looked up by the package code of the short name. A code with no entry reads as 0.
        Integer status = (Integer) packageStatus.get(PackageCodes.forLanguage(language.getShortName()));
        return status == null ? 0 : status.intValue();
    }

    public void onClick(View view)
    {
        // The list is rebuilt on each tap, so it follows the host's current languages.
        adapter.clear();
        adapter.addAll(host.getLanguages(this));
        popup.show();
        new PackageLoadTask(this).start();
    }

    public void onItemClick(AdapterView parent, View view, int position, long id)
    {
        popup.dismiss();
        // The old language is kept so the host can give it to the other spinner.
        Language previous = selectedLang;
        setSelectedLang((Language) adapter.getItem(position));
        host.onLanguagesChanged(this, previous, selectedLang);
    }

    public Language getSelectedLang()
    {
        return selectedLang;
    }

    public void setSelectedLang(Language language)
    {
        selectedLang = language;
        // The language must not be null, since its long name is read.
        setText(language.getLongName());
    }
}
