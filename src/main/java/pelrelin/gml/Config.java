/*
 * Reads a properties file once when built and answers string and boolean lookups, each falling
 * back to the caller's default.
 */
package pelrelin.gml;

import java.io.FileInputStream;
import java.util.Properties;

public class Config {

	 
    Properties configFile;
    public Config(String path)
    {
 
        configFile = new java.util.Properties();
        try {
	      try (FileInputStream in = new FileInputStream(path)) { configFile.load(in); }
	    } catch (Exception e) {
	      // On a load failure only a trace is printed, and lookups fall back to their defaults.
	      e.printStackTrace();
	    }
    }
 
    public String getString(String key, String defultVal)
    {
    	return this.configFile.getProperty(key, defultVal);
    }
    
    public Boolean getBool(String key, String defultVal)
    {
    	// Only the text "true", in any case, gives true; every other value, including a missing
    	// key with a non-true default, gives false.
    	return Boolean.parseBoolean(this.configFile.getProperty(key, defultVal));
    }
}
