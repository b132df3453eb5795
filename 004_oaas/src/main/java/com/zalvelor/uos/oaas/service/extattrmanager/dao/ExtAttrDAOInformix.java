/*
 * Adds no members, so every call runs ExtAttrDAOImpl's inherited code unchanged.
 */
package com.zalvelor.uos.oaas.service.extattrmanager.dao;

public class ExtAttrDAOInformix extends ExtAttrDAOImpl {

}
