package ir.syvelio.mytools.libraries.translate.offline;

/**
 * Collects a profile as it is parsed.
 */
final class ProfileBuilder
{

    /**
     * One profile per builder, made when the builder is.
     */
    final ProfileManagerV2Profile profile = new ProfileManagerV2Profile();
}
