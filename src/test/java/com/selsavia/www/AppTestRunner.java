package com.selsavia.www;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.Permission;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import stubserver.StubServer;

/**
 * Robolectric with the stand-in server: the server starts before any app class loads (so the host settings
 * are set when ConstantUtils reads them), and its classes are shared by every sandbox, so tests see the
 * same store as the app. The vendor SDKs (Umeng, Alipay) name outside hosts and addresses: no test may reach
 * them, so only loopback connections and look-ups are allowed.
 */
public class AppTestRunner extends RobolectricTestRunner {

    static {
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkPermission(Permission perm, Object context) {
            }

            @Override
            public void checkConnect(String host, int port) {
                if (!isLoopback(host)) {
                    throw new SecurityException("tests reach loopback only, not " + host);
                }
            }

            @Override
            public void checkConnect(String host, int port, Object context) {
                checkConnect(host, port);
            }
        });
    }

    private static boolean isLoopback(String host) {
        if (host.equals("localhost")) {
            return true;
        }
        try {
            // only literal addresses are parsed here, so this makes no look-up
            return (host.matches("[0-9.]+") || host.contains(":")) && InetAddress.getByName(host).isLoopbackAddress();
        } catch (UnknownHostException e) {
            return false;
        }
    }

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        StubServer.start();
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("stubserver")
                .build();
    }
}
