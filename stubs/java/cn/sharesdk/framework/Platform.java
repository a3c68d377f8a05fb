// Stand-in for ShareSDK (MobTech, cn.sharesdk): a share/login platform; only its name and an empty user record.
package cn.sharesdk.framework;

public class Platform {
    public static final int ACTION_SHARE = 9;
    private final String name;
    private final PlatformDb db = new PlatformDb();

    /**
     * The constructor is public here, while ShareSDK hands out platforms through
     * ShareSDK.getPlatform(name).
     */
    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    /** The content about to be shared. */
    public static class ShareParams {
        private String text;
        private String url;
        private String imageUrl;

        public void setText(String text) {
            this.text = text;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }
}
