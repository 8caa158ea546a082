package app.sdk.lib.core;

/**
 * Process-wide SDK settings. They may change at any time; a paint built from them keeps the values
 * it read.
 */
public final class SdkConfig {

    public static final SdkConfig INSTANCE = new SdkConfig();

    private int viewFillColor = 0xFF3F6FD8;
    private int viewStrokeColor = 0xFF0B1F4D;
    // Sizes in pixels.
    private float viewStrokeWidth = 2f;
    private float shadowRadius = 8f;
    private float iconSize = 48f;
    // The recording server's base URL, such as "https://host:port"; there is none by default.
    private String serverUrl;

    private SdkConfig() {
    }

    public final int getViewFillColor() {
        return viewFillColor;
    }

    public final void setViewFillColor(int viewFillColor) {
        this.viewFillColor = viewFillColor;
    }

    public final int getViewStrokeColor() {
        return viewStrokeColor;
    }

    public final void setViewStrokeColor(int viewStrokeColor) {
        this.viewStrokeColor = viewStrokeColor;
    }

    public final float getViewStrokeWidth() {
        return viewStrokeWidth;
    }

    public final void setViewStrokeWidth(float viewStrokeWidth) {
        this.viewStrokeWidth = viewStrokeWidth;
    }

    public final float getShadowRadius() {
        return shadowRadius;
    }

    public final void setShadowRadius(float shadowRadius) {
        this.shadowRadius = shadowRadius;
    }

    public final float getIconSize() {
        return iconSize;
    }

    public final void setIconSize(float iconSize) {
        this.iconSize = iconSize;
    }

    public final String getServerUrl() {
        return serverUrl;
    }

    public final void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }
}
