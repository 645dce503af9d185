/*
 * Declares two string getters, one for an API key and one for a secret.
 */
package ir.syvelio.mytools.speech.params;

public interface ApiKeys {
    String getApiKey();

    String getSecret();
}
