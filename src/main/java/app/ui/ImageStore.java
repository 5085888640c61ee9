package app.ui;

import javax.microedition.lcdui.Image;

public final class ImageStore {
    public static PropertyMap pendingCache;
    private static int[] constants;
    public static PropertyMap imageCache;

    static {
        Static.regClass(179);
        cinitclone();
    }

    public static void cinitclone() {
        ImageStore.initConstants();
        imageCache = new PropertyMap();
        pendingCache = new PropertyMap();
    }

    private static boolean isNull(Object object) {
        if (object == null) {
            return true;
        }
        return false;
    }

    private static boolean isNonNull(Object object) {
        if (object != null) {
            return true;
        }
        return false;
    }

    private static boolean isPositive(int n) {
        if (n > 0) {
            return true;
        }
        return false;
    }

    private static int compareLongs(long l, long l2) {
        int n = l < l2 ? -1 : (l == l2 ? 0 : 1);
        return n;
    }

    public static void storeImage(short s, byte[] arrby) {
        try {
            CachedImage cachedImage;
            if (ImageStore.isNull(cachedImage = (CachedImage)imageCache.get(String.valueOf(s)))) {
                cachedImage = new CachedImage();
            }
            imageCache.put(String.valueOf(s), cachedImage);
            if (ImageStore.isPositive(arrby.length)) {
                cachedImage.image = Image.createImage(arrby, constants[0], arrby.length);
            } else {
                cachedImage.timestamp = (int)(System.currentTimeMillis() / 1000L);
            }
            System.currentTimeMillis();
        }
        catch (Exception exception) {
            // a broken image is ignored
        }
    }

    public static CachedImage loadEntry(short s) {
        try {
            CachedImage cachedImage;
            if (ImageStore.isNonNull(cachedImage = (CachedImage)imageCache.get(String.valueOf(s))) && (!ImageStore.isNonNull(cachedImage) || !ImageStore.isNull(cachedImage.image))) {
                System.currentTimeMillis();
            } else {
                if (ImageStore.isNull(cachedImage)) {
                    cachedImage = new CachedImage();
                    imageCache.put(String.valueOf(s), cachedImage);
                }
                cachedImage.image = Dispatcher.toImage(SaveRecord.loadBytes(new StringBuffer().append(Decoder.decode("")).append(s).toString()));
                // retry the other sources at most every 10 seconds
                if (ImageStore.isNull(cachedImage.image) && ImageStore.isPositive(ImageStore.compareLongs(System.currentTimeMillis() / 1000L - cachedImage.timestamp, 10L))) {
                    cachedImage.timestamp = (int)(System.currentTimeMillis() / 1000L);
                    if (ImageStore.isNonNegative(s)) {
                        cachedImage.image = GameScreen.loadImage(new StringBuffer().append(Decoder.decode("")).append(s).append(Decoder.decode("")).toString());
                    }
                    if (ImageStore.isNull(cachedImage.image) && ImageStore.isNonZero(AccountManager.getSettings().isEnabled() ? 1 : 0)) {
                        Client.getInstance().requestItem(s);
                        cachedImage.timestamp = (int)(System.currentTimeMillis() / 1000L);
                    }
                    System.currentTimeMillis();
                }
            }
            return cachedImage;
        }
        catch (Exception exception) {
            return null;
        }
    }

    private static boolean isNonZero(int n) {
        if (n != 0) {
            return true;
        }
        return false;
    }

    private static boolean isNonNegative(int n) {
        if (n >= 0) {
            return true;
        }
        return false;
    }

    private static void initConstants() {
        constants = new int[1];
        ImageStore.constants[0] = 0;
    }

    public static void clears() {}
}
