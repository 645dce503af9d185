package ir.syvelio.mytools.speech.info;

/**
 * What a request may tell the server of the device.
 */
public interface DeviceInfo
{
}
