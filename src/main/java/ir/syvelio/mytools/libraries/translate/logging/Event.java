/*
 * Lists the events the app can log, from camera capture and history actions to offline downloads,
 * fullscreen results and S3 outcomes.
 */
package ir.syvelio.mytools.libraries.translate.logging;

/**
 * The events the app logs.
 */
public enum Event
{
    CAMERA_NO_RESULT,
    CAMERA_SESSION,
    CAMERA_SNAP,
    CAMERA_START,
    CAMERA_TEXT_RETURNED,
    CAMERA_TEXT_SELECTED,
    HISTORY_CLEAR_FROM_MENU,
    HISTORY_VIEW_ITEM_EXPANSIONS,
    OFFLINE_DOWNLOAD_FROM_PICKER,
    RESULT_FULLSCREEN,
    S3_CONNECTED,
    S3_SUCCESS
}
