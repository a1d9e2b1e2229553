// Part of the stand-in server: the OSS token service. Uploads themselves are PUTs that StubServer keeps by
// object key and serves back as the image host.
package stubserver;

public class UploadRoutes {

    public void register(StubServer s) {
        s.on("/oss.php", req -> {
            String id = "stub-" + System.nanoTime();
            return Store.row("StatusCode", 200, "AccessKeyId", id,
                    "AccessKeySecret", id + "-secret", "SecurityToken", id + "-token",
                    "Expiration", java.time.Instant.now().plusSeconds(3600).toString());
        });
    }
}
