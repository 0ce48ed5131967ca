// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration {

    private Map<?, ?> root;

    public FileConfiguration(Map<?, ?> root){
        this.root = root;
    }

    private <T> T get(String path){
        Object value = root;
        for(String key : path.split("\\.")){
            // A missing parent key throws here, whereas Bukkit's getString gives null.
            value = ((Map<?, ?>) value).get(key);
        }
        return (T) value;
    }

    public String getString(String path){
        return get(path);
    }

    public List<String> getStringList(String path){
        return get(path);
    }
}
