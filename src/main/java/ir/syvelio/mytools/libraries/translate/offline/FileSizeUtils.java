/*
 * Formats byte counts as short readable strings and totals the bytes still to fetch across offline
 * packages. Unit sizes are computed once at class load and shared by formatSize, while
 * sumRemainingSize reads each item's status and asks the item's own size provider for its size.
 */
package ir.syvelio.mytools.libraries.translate.offline;

import java.text.DecimalFormat;
import java.util.HashSet;
import java.util.Set;

public final class FileSizeUtils {
    private static final String[] UNIT_LABELS = {"B", "KB", "MB", "GB", "TB"};
    /**
     * Filled by the static block so that index i holds 1024^i bytes and lines up with the label at
     * the same index; the TB entry is 2^40, well inside a long.
     */
    private static final long[] UNIT_SIZES = new long[UNIT_LABELS.length];

    // Each unit is 1024 times the previous one.
    static {
        long unitSize = 1;
        for (int i = 0; i < UNIT_SIZES.length; i++) {
            UNIT_SIZES[i] = unitSize;
            unitSize <<= 10;
        }
    }

    public static String formatSize(long size) {
        StringBuilder stringBuilder = new StringBuilder();
        String unit = "";
        float value = 0.0f;
        int i = 0;
        // Climbs while the next unit still fits, stopping at the largest unit not above size, with
        // TB as the cap; for example 1536 passes the KB test and fails MB, giving 1.5 and "KB".
        while (i < UNIT_SIZES.length) {
            if (i != UNIT_SIZES.length - 1) {
                if (size >= UNIT_SIZES[i + 1]) {
                    i++;
                    continue;
                }
            }
            unit = UNIT_LABELS[i];
            value = ((float) size) / UNIT_SIZES[i];
            break;
        }
        // At most two fractional digits are kept and trailing zeros dropped, so 2048 gives "2KB";
        // values under 1024, zero and negatives included, stay in bytes.
        return stringBuilder.append(new DecimalFormat("##0.##").format(value)).append(unit).toString();
    }

    public static long sumRemainingSize(OfflinePackage... packages) {
        long total = 0;
        Set seenKeys = new HashSet();
        for (OfflinePackage offlinePackage : packages) {
            for (DownloadItem downloadItem : offlinePackage.items) {
                // Keys are tracked across all given packages, so an item shared by two packages is
                // counted once, and the key is recorded even when the item is then skipped.
                if (!seenKeys.contains(downloadItem.key)) {
                    seenKeys.add(downloadItem.key);
                    OfflinePackage.Status status = downloadItem.status;
                    if (status != OfflinePackage.Status.DOWNLOADED && status != OfflinePackage.Status.DOWNLOADED_POST_PROCESSED && status != OfflinePackage.Status.INPROGRESS) {
                        if (status != OfflinePackage.Status.PAUSED) {
                            Long size = downloadItem.sizeProvider.getSize(downloadItem);
                            // A missing or negative size adds nothing to the total.
                            if (size == null || size.longValue() < 0) {
                                String key = downloadItem.key;
                            } else {
                                total += size.longValue();
                            }
                        }
                    }
                }
            }
        }
        return total;
    }
}
