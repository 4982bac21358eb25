/*
 * A thread whose run stops the zero-conf probe of the given discovery client, off the caller's
 * thread.
 */
package app.account.data;

public final class PollingThread extends Thread {
    public final ZeroConfDiscovery discoverClient;

    public PollingThread(ZeroConfDiscovery discoverClient) {
        this.discoverClient = discoverClient;
    }

    @Override
    public void run() {
        this.discoverClient.stopZeroConfProbe();
    }
}
