/*
 * Empty subclass of SystemInfoDAOImpl; every behavior comes unchanged from that parent.
 */
package com.zalvelor.uos.oaas.service.sysinfomanager.dao;

public class SystemInfoDAOInformix extends SystemInfoDAOImpl {
}
