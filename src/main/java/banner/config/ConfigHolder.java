/*
 * Wraps one PageConfig in a final public field so it can be passed around as a single holder
 * object.
 */
package banner.config;

public class ConfigHolder {

    public final PageConfig config;

    public ConfigHolder(PageConfig config) {
        this.config = config;
    }

}
