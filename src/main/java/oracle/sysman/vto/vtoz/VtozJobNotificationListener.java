package oracle.sysman.vto.vtoz;

import oracle.sysman.vdkt.rew.VdktReorgJobNotificationListener;

/**
 * VtozJobNotificationListener - job notification listener.
 */
public class VtozJobNotificationListener extends VdktReorgJobNotificationListener
{
}
