/*
 * Answers the recognizer library's questions from live sources: the language tag and connectivity
 * are queried on every call, while the config is the one given at construction and may be null.
 */
package ir.syvelio.mytools.libraries.translate.speech.s3;

import android.content.Context;

import ir.syvelio.messages4.Document;
import ir.syvelio.mytools.libraries.translate.core.Connectivity;
import ir.syvelio.mytools.libraries.translate.util.LocaleUtil;
import ir.syvelio.mytools.speech.RecognitionInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides real values that can be passed to the recognizer library: the speech config,
 * the language tag and the connectivity state.
 */
public final class RecognizerEnvironment implements RecognitionInfo {
    private final String appKey;
    private final Document config;
    private final Context context;

    public RecognizerEnvironment(Context context, String appKey, Document config) {
        this.context = context;
        this.appKey = appKey;
        this.config = config;
    }

    @Override
    public List getAlternatives() {
        // A new empty list on every call, so no alternatives are offered and a caller may change
        // it freely.
        return new ArrayList();
    }

    @Override
    public String getLanguage() {
        return LocaleUtil.getLanguageTag();
    }

    @Override
    public boolean isOffline() {
        // Not cached: each call checks connectivity again.
        return Connectivity.isOffline(context);
    }

    @Override
    public Document getConfig() {
        return config;
    }
}
