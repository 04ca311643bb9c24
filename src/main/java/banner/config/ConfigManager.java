/*
 * Creates a default PageConfig, a ConfigHolder around that same instance and an empty
 * CompositePageTransformer. Field initializers run before the constructor body, so config is
 * already non-null when the holder captures it. The holder keeps the instance it got at
 * construction, so assigning a new object to config later leaves configHolder.config pointing at
 * the old one.
 */
package banner.config;

import androidx.viewpager2.widget.CompositePageTransformer;

/**
 * 管理类
 */
public class ConfigManager {
    public final ConfigHolder configHolder;
    public final CompositePageTransformer pageTransformer;

    public PageConfig config = new PageConfig();

    public ConfigManager() {
        this.configHolder = new ConfigHolder(config);
        this.pageTransformer = new CompositePageTransformer();
    }

    /**
     * Recreates a default PageConfig if the public field was set to null, so callers always
     * receive a non-null config.
     */
    public PageConfig getConfig() {
        if (config == null) {
            config = new PageConfig();
        }

        return config;
    }
}
