/*
 * Robolectric tests of offline language packages, served by a stub PackageServer that each test
 * starts fresh. start() points the repository's server preference at that server, sets a download
 * network preference, gives the files/offline folder free space and empties LangSpinner's static
 * package maps. Tests add, update and delete packages from the target language picker's pin, from
 * the settings adapter and through the app's OfflineRepository. They check the fetched files under
 * files/offline against stubs/offline-packages. Other tests cover the refusal for lack of space,
 * the wait for Wi-Fi, a restart with the server gone, and profile parsing.
 */
package ir.syvelio.mytools.apps.translate.widget;

import static ir.syvelio.mytools.apps.translate.MainScreenTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ListView;
import android.widget.TextView;

import ir.syvelio.mytools.apps.translate.TranslateActivity;
import ir.syvelio.mytools.apps.translate.ViewIds;
import ir.syvelio.mytools.libraries.translate.IdRes;
import ir.syvelio.mytools.libraries.translate.core.Analytics;
import ir.syvelio.mytools.libraries.translate.languages.Language;
import ir.syvelio.mytools.libraries.translate.offline.DownloadItem;
import ir.syvelio.mytools.libraries.translate.offline.OfflineCache;
import ir.syvelio.mytools.libraries.translate.offline.OfflineDataProfileException;
import ir.syvelio.mytools.libraries.translate.offline.OfflinePackage;
import ir.syvelio.mytools.libraries.translate.offline.OfflineRepository;
import ir.syvelio.mytools.libraries.translate.offline.ProfileManagerV2Profile;
import ir.syvelio.mytools.libraries.translate.offline.ui.OfflinePackagesAdapter;
import ir.syvelio.mytools.libraries.translate.offline.ui.PackageListItem;
import ir.syvelio.stubs.PackageServer;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OfflinePackagesTest
{

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The same files/offline folder that OfflineRepository keeps its files and its saved profile
     * in.
     */
    private final File offline = new File(context.getFilesDir(), "offline");
    private PackageServer server;

    @Before
    public void start() throws Exception
    {
        server = PackageServer.start();
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("key_offline_server_url", server.url()).putInt("key_offline_download_network", 1).commit();
        freeSpace(1000);
        // Both maps are static and outlive a test, so a status from an earlier test could satisfy
        // frenchRow's wait.
        LangSpinner.packageStatus.clear();
        LangSpinner.offlinePackages.clear();
    }

    @After
    public void stop()
    {
        server.stop();
    }

    private void freeSpace(int blocks)
    {
        offline.mkdirs();
        // Total, free and available block counts for the folder; freeSpace(0) leaves no room at
        // all.
        ShadowStatFs.registerStats(offline, 100000, blocks, blocks);
    }

    private void network(int type)
    {
        // Makes a connected network of the given type the active one.
        Shadows.shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** The French row of the target language picker, opened until its pin shows the status. */
    private LanguageViewHolder frenchRow(LangSpinner spinner, int status) throws Exception
    {
        // The click sits inside the condition, so each poll opens the picker again until the
        // status map holds the wanted value for "fr".
        waitUntil(() ->
        {
            spinner.performClick();
            return Integer.valueOf(status).equals(LangSpinner.packageStatus.get("fr"));
        });
        // the list is wide enough for each name on one line
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ListView list = spinner.popup.getListView();
        for (int i = 0; i < list.getChildCount(); i++)
        {
            assertEquals(1, ((TextView) list.getChildAt(i).findViewById(android.R.id.text1)).getLineCount());
        }
        spinner.popup.dismiss();
        int position = spinner.adapter.getPosition(new Language("fr", "French"));
        // The row's view holder is kept as the tag of the view the adapter builds for French.
        return (LanguageViewHolder) spinner.adapter.getView(position, null, null).getTag();
    }

    private LangSpinner targetSpinner()
    {
        // A new activity is built on each call, so the picker reads the package state afresh.
        TranslateActivity activity = Robolectric.buildActivity(TranslateActivity.class).setup().get();
        return ((LanguagePicker) activity.findViewById(ViewIds.language_picker)).secondSpinner;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text widths for the language list
    public void thePickersPinDownloadsAPackageFromTheServerAndDeletesIt() throws Exception
    {
        LangSpinner spinner = targetSpinner();
        // Pinning French fetches its files; the second frenchRow call waits until its status turns
        // to 3.
        frenchRow(spinner, 1).pinView.performClick();
        LanguageViewHolder installed = frenchRow(spinner, 3);
        File phrases = new File(offline, "fr/phrases.txt");
        assertEquals(new File("stubs/offline-packages/fr/phrases.txt").length(), phrases.length());
        assertTrue(new File(offline, "fr/symbols.txt").isFile());

        // Pinning an installed package asks first; confirming deletes the files, and the status
        // returns to 1.
        installed.pinView.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> Integer.valueOf(1).equals(LangSpinner.packageStatus.get("fr")));
        assertFalse(phrases.exists());
    }

    @Test
    public void anUpdateFetchesTheFilesAgain() throws Exception
    {
        // an update fetches on Wi-Fi only
        network(ConnectivityManager.TYPE_WIFI);
        // The repository the app itself uses, so the picker and this test share its package list.
        OfflineRepository store = (OfflineRepository) Analytics.offlineProvider.get();
        frenchRow(targetSpinner(), 1);
        // Opening the picker fills offlinePackages; resolvePackage then gives French as the server
        // now offers it.
        store.add(store.resolvePackage((OfflinePackage) LangSpinner.offlinePackages.get("fr")), true);
        File phrases = new File(offline, "fr/phrases.txt");
        long size = new File("stubs/offline-packages/fr/phrases.txt").length();
        waitUntil(() -> phrases.length() == size);
        // Writing "changed" alters the file's length, so the last wait only passes once the update
        // fetches the file again.
        Files.writeString(phrases.toPath(), "changed");

        OfflinePackagesAdapter adapter = offlineLanguages(store);
        adapter.getView(frenchPosition(adapter), null, null).findViewById(IdRes.btn_update_pkg).performClick();
        waitUntil(() -> phrases.length() == size);
    }

    @Test
    public void aPackageAddedAgainWhileItsFilesAreFetchedEndsFetched() throws Exception
    {
        OfflineRepository store = (OfflineRepository) Analytics.offlineProvider.get();
        frenchRow(targetSpinner(), 1);
        OfflinePackage french = store.resolvePackage((OfflinePackage) LangSpinner.offlinePackages.get("fr"));
        // Adding again puts the same object back in the list; add enqueues only files that are
        // neither fetched nor being fetched.
        store.add(french, true);
        store.add(french, true);
        // the files are fetched one at a time, so French's are done once Spanish's are
        OfflinePackage spanish = store.resolvePackage((OfflinePackage) LangSpinner.offlinePackages.get("es"));
        store.add(spanish, true);
        waitUntil(() -> !store.getPackageStore().containsAny(spanish.items));
        // All of French's bytes are on the device and each of its files ends DOWNLOADED.
        assertEquals(french.getTotalSize(), french.getDownloadedSize());
        for (DownloadItem item : french.items)
        {
            assertEquals(OfflinePackage.Status.DOWNLOADED, item.status);
        }
    }

    /** The settings' offline languages list, as it opens. */
    private static OfflinePackagesAdapter offlineLanguages(OfflineRepository store) throws Exception
    {
        OfflinePackagesAdapter adapter = new OfflinePackagesAdapter(Robolectric.buildActivity(TranslateActivity.class).setup().get(), store);
        adapter.reloadItems();
        // More than three rows means the list has loaded its packages from the repository.
        waitUntil(() -> adapter.getCount() > 3);
        return adapter;
    }

    private static int frenchPosition(OfflinePackagesAdapter adapter)
    {
        int position = 0;
        // Steps through the rows until the one titled French.
        while (!"French".equals(((PackageListItem) adapter.getItem(position)).title))
        {
            position++;
        }
        return position;
    }

    @Test
    public void aDownloadFromTheListMovesToTheDeviceAndStaysListedWithTheServerGone() throws Exception
    {
        OfflinePackagesAdapter adapter = offlineLanguages((OfflineRepository) Analytics.offlineProvider.get());
        adapter.getView(frenchPosition(adapter), null, null).findViewById(IdRes.btn_download).performClick();
        // on the device, with its progress, without opening the list again
        waitUntil(() -> ((PackageListItem) adapter.getItem(frenchPosition(adapter))).order == 1);
        TextView status = (TextView) adapter.getView(frenchPosition(adapter), null, null).findViewById(android.R.id.text2);
        // Progress is written as done / total.
        assertTrue(status.getText().toString().contains(" / "));
        File phrases = new File(offline, "fr/phrases.txt");
        waitUntil(() -> phrases.length() == new File("stubs/offline-packages/fr/phrases.txt").length());

        // the app started again with the server out of reach
        server.stop();
        // With the cache cleared and a new repository, load() can't reach the server and reads the
        // profile saved in files/offline, so French stays listed.
        OfflineCache.getInstance(context).clear();
        OfflinePackagesAdapter reopened = offlineLanguages(new OfflineRepository(context));
        assertEquals(1, ((PackageListItem) reopened.getItem(frenchPosition(reopened))).order);
        // The last row carries the connection error from the server being gone.
        assertTrue(((PackageListItem) reopened.getItem(reopened.getCount() - 1)).title.contains("Connection refused"));
    }

    @Test
    public void aPackageLargerThanTheFreeSpaceIsRefused() throws Exception
    {
        freeSpace(0);
        frenchRow(targetSpinner(), 1).pinView.performClick();
        assertEquals("There is not enough free space for this download.", ShadowToast.getTextOfLatestToast());
        // The refusal leaves the repository's list of added packages empty.
        assertTrue(((OfflineRepository) Analytics.offlineProvider.get()).getPackages().isEmpty());
    }

    @Test
    public void aWifiOnlyDownloadWaitsOnAMobileNetwork() throws Exception
    {
        // With this preference at 0 and a mobile network, the added files wait instead of being
        // fetched.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("key_offline_download_network", 0).commit();
        network(ConnectivityManager.TYPE_MOBILE);
        LangSpinner spinner = targetSpinner();
        frenchRow(spinner, 1).pinView.performClick();
        OfflineRepository store = (OfflineRepository) Analytics.offlineProvider.get();
        waitUntil(() -> store.getPackages().size() == 1);
        OfflinePackage french = (OfflinePackage) store.getPackages().get(0);
        store.refreshDownload(french);
        // refreshDownload reports the package PAUSED while none of its files are on the device.
        assertEquals(OfflinePackage.Status.PAUSED, french.status);
        assertFalse(new File(offline, "fr/phrases.txt").exists());

        network(ConnectivityManager.TYPE_WIFI);
        // Once on Wi-Fi, refreshDownload enqueues each PAUSED file again, and the file appears.
        store.refreshDownload(french);
        waitUntil(() -> new File(offline, "fr/phrases.txt").isFile());
    }

    @Test
    public void theProfileIsParsedAndItsCoreGoesByEitherName() throws Exception
    {
        // A profile with version 2 and two packages, each mapping file keys to sizes; "c" resolves
        // to the same package as "en", and an unknown id gives null.
        ProfileManagerV2Profile profile = ProfileManagerV2Profile.parse(new JSONObject(
                "{\"V\": 2, \"PKG\": {\"en\": {\"files\": {\"en/a\": 1}}, \"fr\": {\"files\": {\"fr/b\": 2}}}}"));
        assertEquals("en", profile.findPackage("c").getName());
        assertEquals("en", profile.findPackage("en").getName());
        assertEquals("fr", profile.findPackage("fr").getName());
        assertNull(profile.findPackage("de"));
        try
        {
            // Without "V" the parse must throw OfflineDataProfileException; the AssertionError
            // fails the test if it returns.
            ProfileManagerV2Profile.parse(new JSONObject("{\"PKG\": {}}"));
            throw new AssertionError();
        }
        catch (OfflineDataProfileException expected)
        {
        }
    }
}
