package com.zalvelor.uos.service.mletloading;

import java.util.ArrayList;
import java.util.List;

/**
 * One MLET tag of an MBean file: the MBean class (CODE), its object name (NAME), where its
 * archives are (CODEBASE, ARCHIVE) and the constructor arguments (ARG tags, in order).
 */
public class MBeanElement {

  private String code;
  private String name;
  private String codebase;
  private List archives;
  private List constructorTypes = new ArrayList();
  private List constructorValues = new ArrayList();

  MBeanElement(String code, String name, String codebase, List archives) {
    this.code = code;
    this.name = name;
    this.codebase = codebase;
    this.archives = archives;
  }

  void addArgument(String type, Object value) {
    constructorTypes.add(type);
    constructorValues.add(value);
  }

  /** Class name of the MBean. */
  public String getCode() {
    return code;
  }

  /** Object name of the MBean, or null. */
  public String getName() {
    return name;
  }

  /** Codebase URL of the archives, or null for the directory of the MBean file. */
  public String getCodebase() {
    return codebase;
  }

  /** Archive file names (Strings), relative to the codebase. */
  public List getArchives() {
    return archives;
  }

  public Object[] getConstructorValues() {
    return constructorValues.toArray();
  }

  public String[] getConstructorTypes() {
    return (String[]) constructorTypes.toArray(new String[constructorTypes.size()]);
  }
}
