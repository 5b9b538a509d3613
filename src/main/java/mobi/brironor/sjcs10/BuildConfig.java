package mobi.brironor.sjcs10;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
