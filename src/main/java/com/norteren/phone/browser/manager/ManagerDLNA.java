/*
 * Shares one ServiceConnection and the AndroidUpnpService it receives between the caller and the
 * connection callbacks. getControlPoint returns null before the connection, after a disconnect and
 * after stopConnect, so callers must check for null. The calls go in order: initConnection, bind
 * with getServiceConnection, use getControlPoint, then stopConnect before unbinding.
 */
package com.norteren.phone.browser.manager;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import org.fourthline.cling.android.AndroidUpnpService;
import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.registry.Registry;
import org.fourthline.cling.registry.RegistryListener;

/**
 * Holds the connection to the UPnP service (AndroidUpnpServiceImpl) for the casting screen. The
 * caller binds the service with getServiceConnection(); once it is connected the registry listener
 * is told of every renderer already known and of those found later (a search is started), and
 * getControlPoint() gives the control point that sends the play actions. stopConnect() detaches
 * the listener before the caller unbinds.
 */
public class ManagerDLNA {

    private final RegistryListener registryListener;
    /**
     * Created by initConnection. getServiceConnection returns null before that call.
     */
    private ServiceConnection serviceConnection;
    /**
     * Non-null only from onServiceConnected until onServiceDisconnected or stopConnect.
     */
    private AndroidUpnpService upnpService;

    public ManagerDLNA(RegistryListener registryListener) {
        this.registryListener = registryListener;
    }

    /**
     * Prepares the service connection; calling it again keeps the same connection.
     */
    public void initConnection() {
        if (serviceConnection != null) {
            return;
        }
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // The cast assumes the bound service hands back an AndroidUpnpService binder; any
                // other binder throws ClassCastException here.
                upnpService = (AndroidUpnpService) service;
                Registry registry = upnpService.getRegistry();
                if (registryListener != null) {
                    // Devices already in the registry are reported first, so the listener sees
                    // them even though it is attached afterwards.
                    for (Device device : registry.getDevices()) {
                        registryListener.deviceAdded(registry, device);
                    }
                    registry.addListener(registryListener);
                }
                // The search runs even without a listener, so found devices still enter the
                // registry.
                upnpService.getControlPoint().search();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                upnpService = null;
            }
        };
    }

    public ServiceConnection getServiceConnection() {
        return serviceConnection;
    }

    /**
     * The control point, or null while the service is not connected.
     */
    public ControlPoint getControlPoint() {
        return upnpService == null ? null : upnpService.getControlPoint();
    }

    public void stopConnect() {
        if (upnpService != null && registryListener != null) {
            // Removing the listener needs the service reference, so it happens before the
            // reference is cleared.
            upnpService.getRegistry().removeListener(registryListener);
        }
        upnpService = null;
    }
}
