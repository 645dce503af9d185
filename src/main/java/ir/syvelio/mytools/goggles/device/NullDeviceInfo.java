package ir.syvelio.mytools.goggles.device;

import ir.syvelio.mytools.speech.info.DeviceInfo;

/**
 * Default null implementation of device info.
 */
public final class NullDeviceInfo implements DeviceInfo {
}
