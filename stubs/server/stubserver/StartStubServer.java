// Starts the stand-in server once for the whole test JVM, before Robolectric creates the app, and
// points the app's api.host setting at it (surefire's run listener; the start command uses it too).
package stubserver;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

public class StartStubServer extends RunListener {

    @Override
    public void testRunStarted(Description description) {
        if (System.getProperty("api.host") == null) {
            System.setProperty("api.host", StubServer.start().baseHost());
        }
    }
}
