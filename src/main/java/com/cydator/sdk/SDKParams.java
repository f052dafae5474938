/*
 * Read-only access to the loaded properties. The numeric and boolean reads trim whitespace before
 * they parse.
 */
package com.cydator.sdk;

import java.util.Properties;

/**
 * The settings of assets/developer_config.properties. An absent key gives null.
 */
public class SDKParams {

    private final Properties configs;

    public SDKParams(Properties configs) {
        this.configs = configs;
    }

    public String getString(String key) {
        return configs.getProperty(key);
    }

    public Integer getInt(String key) {
        String value = getString(key);
        // A value that is not a number, such as "abc", makes Integer.valueOf throw
        // NumberFormatException to the caller.
        return value == null ? null : Integer.valueOf(value.trim());
    }

    public Boolean getBoolean(String key) {
        String value = getString(key);
        // Anything other than "true", in any letter case, reads as false.
        return value == null ? null : Boolean.valueOf(value.trim());
    }
}
