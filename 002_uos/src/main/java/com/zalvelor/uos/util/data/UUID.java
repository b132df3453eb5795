/*
 * Produces string identifiers from time-based UUIDs made by the org.doomdark.uuid UUIDGenerator
 * singleton. One method always makes a new one; the other keeps a given non-empty id.
 */
package com.zalvelor.uos.util.data;

import org.apache.log4j.Logger;
import org.doomdark.uuid.UUIDGenerator;

/**
 * 
 * UUID
 *
 */
public class UUID {
    private static Logger log = Logger.getLogger(UUID.class.getName());
    
	private UUID() {
	}
	
	/**
	 * 生成唯一ID
	 * 
	 * @return String
	 */
	public static String generate() { 
        log.debug("Generating unique ID");
        
        String id = UUIDGenerator.getInstance().generateTimeBasedUUID().toString();
        
        log.debug("Generation complete");
        return id;
    }
	
	/**
	 * 生成唯一ID
	 * 
	 * @param id
	 * @return String
	 */
	public static String generate(String id) { 
        // A null or empty id is replaced with a new one. Any other string, even blanks, is
        // returned unchanged and nothing is logged.
        if (id == null || id.equals("")) {
        	id = UUIDGenerator.getInstance().generateTimeBasedUUID().toString();
        }
        
        return id;
    }
}
