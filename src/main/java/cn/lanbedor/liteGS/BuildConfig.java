package cn.lanbedor.liteGS;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
