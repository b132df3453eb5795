/*
 * Turns an XML call description into a ready-to-invoke FunctionModel, and turns Java values back
 * into XML text. The root element names a class and a method. The class is loaded through a
 * FileClassLoader: the shared static one, or a fresh one per call when hot deploy is on. A public
 * method with the same name and parameter count is then chosen, and each Param child is converted
 * by getObjectFromElement into the matching parameter type. packageObject works the other way,
 * writing values under elements whose names start with a one-letter type code such as s, i, l, f,
 * d, a or o.
 */
package com.zalvelor.uos.runtime;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.exception.SystemException;
import com.zalvelor.uos.util.DateUtilities;
import com.zalvelor.uos.util.xml.XMLDocException;
import com.zalvelor.uos.util.xml.XMLDom4jUtils;

import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.Element;

public class ExecutionSerializer {
  private static final Logger _logger = Logger.getLogger(ExecutionSerializer.class);

  /**
   * Loader shared by every call when hot deploy is off; the constructor creates it, and
   * findDestClass replaces it after a lookup miss.
   */
  private static FileClassLoader fileClassLoader=null;
  /**
   * Eager instance, so the shared loader is built during class initialisation, and
   * ExecutionDelegate.singleton() must already supply the class and zip paths by then.
   */
  private  static ExecutionSerializer m_instance = new ExecutionSerializer();
  private ExecutionSerializer() {
	  fileClassLoader=new FileClassLoader(Thread.currentThread().getContextClassLoader(),ExecutionDelegate.singleton().getBuizClass_Path());
	  fileClassLoader.setZipPath(ExecutionDelegate.singleton().getBuizzipPath());

  }

  public static ExecutionSerializer singleton() {
    return m_instance;
  }

  public FunctionModel getFunctionFromXml(InputStream input, String encoding) throws UOSException {
    return getFunctionFromXml(XMLDom4jUtils.fromXML(input, encoding));
  }

  public FunctionModel getFunctionFromXml(String aMessage, String encoding) throws UOSException {
    return getFunctionFromXml(XMLDom4jUtils.fromXML(aMessage, encoding));
  }

  /**
   * Picks the first method from getMethods (public, inherited ones included) whose name equals the
   * name attribute and whose parameter count equals the number of Param children. Overloads with
   * the same count are not told apart, so the winner depends on the order getMethods returns.
   * Params are matched to parameters by position, and the target is created with its no-argument
   * constructor.
   */
  public FunctionModel getFunctionFromXml(Document doc) throws UOSException {
    boolean userTransaction = false;
    Element root = doc.getRootElement();
    String serviceName = XMLDom4jUtils.getAttribute(root, "serviceName", false);
    String name = XMLDom4jUtils.getAttribute(root, "name", false);
    String userTransactionStr = XMLDom4jUtils.getAttribute(root, "userTransaction", true);
    // Only a case-insensitive "true" enables the user transaction; a missing attribute or any
    // other text leaves it false.
    if ((userTransactionStr != null) && (userTransactionStr.equalsIgnoreCase("true"))) {
      userTransaction = true;
    }
    long generatedTime = 0L;
    Date generatedDate = null;
    // An XMLDocException while reading generatedTime is swallowed, and a null date leaves
    // generatedTime at 0.
    try {
      generatedDate = XMLDom4jUtils.getAttributeAsDate(root, "generatedTime", false);
    }
    catch (XMLDocException e) {
    }
    if (generatedDate != null) {
      generatedTime = generatedDate.getTime();
    }
    List paramList = XMLDom4jUtils.children(root, "Param");
    int length = paramList.size();
    Class clazz = null;
    try {
    	_logger.debug("class finding:" + serviceName);
    	// With hot deploy on, each call builds a new loader, so changed class files are read
    	// again. That loader gets no zip path, so beyond what the parent supplies, it searches
    	// class directories only.
    	if(ExecutionDelegate.singleton().getHotDeploy_Flag()){
    		  clazz = Class.forName(serviceName, true,new FileClassLoader(Thread.currentThread().getContextClassLoader(),ExecutionDelegate.singleton().getBuizClass_Path()));

    	}else
    	{
  		  clazz = Class.forName(serviceName, true,fileClassLoader);

    	}
      _logger.debug("class found:" + serviceName);
    }
    catch (ClassNotFoundException e) {
      _logger.debug("class found failed!");
      throw new SystemException(e);
    }
    Method invokeMethod = null;
    Method[] methods = clazz.getMethods();
    for (int i = 0; i < methods.length; ++i) {
      if (methods[i].getName().equals(name) && (methods[i].getParameterTypes().length == length)) {
        invokeMethod = methods[i];
        break;
      }
    }
    if (invokeMethod == null) {
      throw new SystemException(new NoSuchMethodException(name));
    }
    Object[] params = new Object[length];
    Class[] parameterTypes = invokeMethod.getParameterTypes();
    for (int i = 0; i < length; ++i) {
      Element param = (Element) paramList.get(i);
      // The Param's own type attribute is passed along, but because a parameter class is also
      // given, that class's code from getObjectType(Class) mostly decides the conversion.
      params[i] = getObjectFromElement(param, XMLDom4jUtils.getAttribute(param, "type", true), parameterTypes[i]);
    }
    try {
      return new FunctionModel(generatedTime, clazz.newInstance(), invokeMethod, params, parameterTypes, userTransaction);
    }
    catch (IllegalAccessException e) {
      throw new SystemException(e);
    }
    catch (InstantiationException e) {
      throw new SystemException(e);
    }
  }

  /**
   * When clazz is given, its code from getObjectType(Class) (jclass) drives the choice; otherwise
   * the element's own type code is used. A null type or "n" yields null whatever clazz is. Scalars
   * are parsed from the element text, arrays from Item children, and objects by calling setters
   * named after child elements, recursing through nested structures.
   */
  public Object getObjectFromElement(Element data, String type, Class clazz)
    throws UOSException {
    if (type == null) {
      return null;
    }
    if (type.equalsIgnoreCase("n")) {
      return null;
    }
    String jclass = (clazz == null) ? type : getObjectType(clazz);
    if (jclass.equals("b")) {
      return new Boolean(XMLDom4jUtils.getContent(data, false));
    }
    if (jclass.equals("i")) {
      try {
      	
      	// For int and long targets, the text "true" in any case maps to 1; for example "TRUE"
      	// gives 1 and "42" gives 42. Any parse failure becomes a SystemException carrying only the
      	// message.
      	if(XMLDom4jUtils.getContent(data, false).equalsIgnoreCase("true"))
      		return new Integer(1);
      	else       	
      		return new Integer(XMLDom4jUtils.getContent(data, false));
      } catch (Exception e) {
          _logger.debug("error:[" + data.getQName() + "] " + e.getMessage());
          throw new SystemException(e.getMessage());
      }
      
    }
    if (jclass.equals("l")) {
      try {
      	if(XMLDom4jUtils.getContent(data, false).equalsIgnoreCase("true"))
      		return new Long(1);
      	else
      		return new Long(XMLDom4jUtils.getContent(data, false));
      } catch (Exception e) {
          _logger.debug("error:[" + data.getQName() + "] " + e.getMessage());
          throw new SystemException(e.getMessage());
      }
    }
    if (jclass.equals("f")) {
      return new Float(XMLDom4jUtils.getContent(data, false));
    }
    // u is the code that getObjectType(Class) gives to double and Double.
    if (jclass.equals("u")) {
      return new Double(XMLDom4jUtils.getContent(data, false));
    }
    if (jclass.equalsIgnoreCase("s")) {
      return XMLDom4jUtils.getContent(data, false);
    }
    if ((type.equalsIgnoreCase("d")) || (jclass.equals("d"))) {
      Date date = XMLDom4jUtils.getContentAsDate(data, false);
      // A Timestamp is returned only when the target class is exactly java.sql.Timestamp; every
      // other target, java.sql.Date included, receives the plain Date.
      if ((date != null) && (clazz == java.sql.Timestamp.class)) {
        return new java.sql.Timestamp(date.getTime());
      }
      return date;
    }
    // Array children are named with a type code plus Item, such as iItem or sItem. The array is
    // sized by all child elements, but children with other names leave their slot at the component
    // default. clazz must be an array class here, because its component type builds the array.
    if ((type.equalsIgnoreCase("a")) || (jclass.equals("a"))) {
      List children = data.elements();
      Object instance = Array.newInstance(clazz.getComponentType(), children.size());
      for (int i = 0; i < children.size(); ++i) {
        Element child = (Element) children.get(i);
        String name = child.getQName().getName();
        String fieldType = name.substring(0, 1);
        String fieldName = name.substring(1);
        if (fieldName.equals("Item")) {
          Array.set(instance, i, getObjectFromElement(child, fieldType, clazz.getComponentType()));
        }
      }
      return instance;
    }
    // Codes b, i, l, f, u, s, d and a were handled above. The else branch runs when jclass is o
    // but the element's type is neither a nor o (for example type s for an Object parameter), and
    // returns the element text as is. An unmatched non-o code falls through to the exception at
    // the end.
    if ((type.equalsIgnoreCase("a")) || (type.equalsIgnoreCase("o")) || (!jclass.equals("o"))) {
      if ((type.equalsIgnoreCase("o")) || (jclass.equals("o"))) {
        Object result = null;
        try {
          result = clazz.newInstance();
        }
        catch (IllegalAccessException e) {
          throw new SystemException(e);
        }
        catch (InstantiationException e) {
          throw new SystemException(e);
        }
        List children = data.elements();
        for (int i = 0; i < children.size(); ++i) {
          Element child = (Element) children.get(i);
          String name = child.getQName().getName();
          String fieldType = name.substring(0, 1);
          String fieldName = name.substring(1);
          _logger.debug("processing the field:" + fieldName);
          Method method = null;
          // Setters are matched by name only, ignoring case and parameter types. The class's own
          // declared methods are tried first, then those of the direct superclass only. A child
          // named sUserName therefore finds setUserName or setusername.
          Method[] methods = clazz.getDeclaredMethods();
          Method[] fathermethods = (clazz.getSuperclass() == null) ? null : clazz.getSuperclass().getDeclaredMethods();
          for (int j = 0; j < methods.length; ++j) {
            if (methods[j].getName().equalsIgnoreCase("set" + fieldName)) {
              method = methods[j];
              break;
            }
          }
          if ((method == null) && 
            (fathermethods != null)) {
            _logger.debug(" revoking super class");
            for (int j = 0; j < fathermethods.length; ++j) {
              if (fathermethods[j].getName().equalsIgnoreCase("set" + fieldName)) {
                method = fathermethods[j];
                break;
              }
            }

          }

          if (method == null) {
        	  // With no setter, a HashMap target stores the child under its field name. o children
        	  // become nested HashMaps and a children become Object arrays; any other code is
        	  // converted with no target class, so the child's own code decides.
        	  if(result instanceof HashMap){
        		_logger.info("处理HashMap!");
  		        Object[] params = new Object[1];
  		        params[0] = getObjectFromElement(child, fieldType, "o".equalsIgnoreCase(fieldType) ? HashMap.class : ("a".equalsIgnoreCase(fieldType) ? Object[].class : null));
  		        ((HashMap) result).put(fieldName, params[0]);
        	  }else
              	{
         		  throw new SystemException(new NoSuchMethodException("set" + fieldName));
              	}
          }
          else
          {
	          Object[] params = new Object[1];
	          params[0] = getObjectFromElement(child, fieldType, method.getParameterTypes()[0]);
	          // A null converted value skips the setter and leaves the constructor's default in
	          // place, as with n children.
	          if (params[0] != null) {
	            try {
	              _logger.debug("Method Name:" + method.getName());
	              method.invoke(result, params);
	            }
	            catch (IllegalAccessException e) {
	              throw new SystemException(e);
	            }
	            catch (InvocationTargetException e) {
	              throw new SystemException(e);
	            }
	          } else {
	            _logger.debug("Method Name:" + method.getName() + " donot invoke, value is null");
	          }

          }
        }
        return result;
      }
    }
    else {
      String str = XMLDom4jUtils.getContent(data, false);
      if (str != null) {
        if (type.equalsIgnoreCase("d")) {
          return XMLDom4jUtils.getContentAsDate(data, false);
        }
        return str;
      }

      return null;
    }
    throw new SystemException("type '" + type + "' can't be recognized");
  }

  /**
   * Wraps the value in an Output root that carries its value-based type code, and encodes the text
   * as GBK.
   */
  public String packageObject(Object obj)
    throws UOSException {
    Document doc = XMLDom4jUtils.createDocument();
    Element root = doc.addElement("Output");
    String type = getObjectType(obj);
    root.addAttribute("type", type);
    packageObject(root, obj, type);
    return XMLDom4jUtils.toXML(doc, "GBK");
  }
  /**
   * The class-based codes differ from the value-based overload: double and Double give u here but
   * f there, and BigInteger and BigDecimal fall to o here.
   */
  public String getObjectType(Class clazz) {
    String name = clazz.getName();
    if (clazz.isArray())
      return "a";
    if (name.equals("java.lang.String"))
      return "s";
    if ((name.equals("int")) || (name.equals("java.lang.Integer"))) {
      return "i";
    }
    if ((name.equals("float")) || (name.equals("java.lang.Float"))) {
      return "f";
    }
    if ((name.equals("double")) || (name.equals("java.lang.Double"))) {
      return "u";
    }
    if ((name.equals("boolean")) || (name.equals("java.lang.Boolean"))) {
      return "b";
    }
    if ((name.equals("long")) || (name.equals("java.lang.Long"))) {
      return "l";
    }
    if ((name.equals("java.util.Date")) || (name.equals("java.sql.Date")) || (name.equals("java.sql.Time")) || (name.equals("java.sql.Timestamp")))
    {
      return "d";
    }
    return "o";
  }

  /**
   * Integer and BigInteger share i; Float, Double and BigDecimal share f. Any Date subclass,
   * java.sql ones included, gives d, and null gives n.
   */
  public String getObjectType(Object obj)
  {
    if (obj == null)
      return "n";
    if ((obj instanceof Integer) || (obj instanceof BigInteger))
      return "i";
    if ((obj instanceof Float) || (obj instanceof Double) || (obj instanceof BigDecimal))
    {
      return "f";
    }
    if ((obj instanceof Long)) {
      return "l";
    }
    if ((obj instanceof Boolean))
      return "b";
    if ((obj instanceof Date))
      return "d";
    if ((obj instanceof String))
      return "s";
    if (obj.getClass().isArray()) {
      return "a";
    }
    return "o";
  }

  /**
   * n writes nothing, scalars use toString, and dates use DateUtilities formatting. Arrays and
   * objects add child elements whose code comes from each child's own runtime value, so entries of
   * an Object array can carry different codes.
   */
  private void packageObject(Element parent, Object obj, String type)
    throws UOSException
  {
    if (type.equalsIgnoreCase("n")) {
      return;
    }
    if ((type.equalsIgnoreCase("b")) || (type.equalsIgnoreCase("i")) || (type.equalsIgnoreCase("l")) || (type.equalsIgnoreCase("f")) || (type.equalsIgnoreCase("s")))
    {
      parent.setText(obj.toString());
    }
    else if (type.equalsIgnoreCase("d")) {
      parent.setText(DateUtilities.getInstance().format((Date) obj));
    }
    else if (type.equalsIgnoreCase("a")) {
      int length = Array.getLength(obj);
      for (int i = 0; i < length; ++i) {
        Object o = Array.get(obj, i);
        String ot = getObjectType(o);
        Element e = XMLDom4jUtils.appendChild(parent, ot + "Item");
        packageObject(e, o, ot);
      }
    }
    else if (type.equalsIgnoreCase("o")) {
      // A field declared in the class or its direct superclass is written only if a no-argument
      // getter named get plus the capitalised field name exists; for example, field amount needs
      // getAmount(). Fields without one, including those with only is-getters, are skipped
      // silently.
      Class clazz = obj.getClass();
      Field[] fields = clazz.getDeclaredFields();
      Field[] superfields = (clazz.getSuperclass() == null) ? new Field[0] : clazz.getSuperclass().getDeclaredFields();
      for (int i = 0; i < fields.length; ++i) {
        String name = fields[i].getName();
        String methodName = "get" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
        Method method = null;
        try {
          method = clazz.getDeclaredMethod(methodName, new Class[0]);
          Object value = null;
          try {
            value = method.invoke(obj, new Object[0]);
          }
          catch (IllegalAccessException e) {
            throw new SystemException(e);
          }
          catch (InvocationTargetException e) {
            throw new SystemException(e);
          }
          String valueType = getObjectType(value);
          Element e = XMLDom4jUtils.appendChild(parent, valueType + name);
          packageObject(e, value, valueType);
        }
        catch (NoSuchMethodException e) {
        }
      }
      for (int i = 0; i < superfields.length; ++i) {
          String name = superfields[i].getName();
          String methodName = "get" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
          Method method = null;
          try {
            // Superclass fields use getMethod, which finds public getters including inherited
            // ones; own fields need a getter declared in the class itself.
            method = clazz.getMethod(methodName, new Class[0]);
            Object value = null;
            try {
              value = method.invoke(obj, new Object[0]);
            }
            catch (IllegalAccessException e) {
              throw new SystemException(e);
            }
            catch (InvocationTargetException e) {
              throw new SystemException(e);
            }
            String valueType = getObjectType(value);
            Element e = XMLDom4jUtils.appendChild(parent, valueType + name);
            packageObject(e, value, valueType);
          }
          catch (NoSuchMethodException e) {
          }
        }
    }
  }

  /**
   * Prints this class's name and the interfaces it directly implements; it declares none, so only
   * the name appears.
   */
  public static void main(String[] args) {
    Class clazz = ExecutionSerializer.class;
    System.out.println(clazz.getName());
    Class[] interfaces = clazz.getInterfaces();
    for (int i = 0; i < interfaces.length; ++i) {
      System.out.println(interfaces[i].getName());
    }
  }
  
  /**
   * Loads a class by name with the same loader choice as getFunctionFromXml. When hot deploy is
   * off and the shared loader misses, the loader is replaced and the lookup is retried once.
   * Replacing the static field also changes the loader later getFunctionFromXml calls use. A
   * second miss becomes a SystemException.
   */
  public Class findDestClass(String serviceName) throws SystemException
	  
  {
    Class clazz = null;
    try {
    	if(ExecutionDelegate.singleton().getHotDeploy_Flag()){  		
    		clazz = Class.forName(serviceName, true,new FileClassLoader(Thread.currentThread().getContextClassLoader(),ExecutionDelegate.singleton().getBuizClass_Path()));
    		
    	}else
    	{
    		try{
    			clazz = Class.forName(serviceName, true,fileClassLoader);

    		}catch(ClassNotFoundException e)
    		{
    			
    			// rebuild the shared loader and retry with it
    			fileClassLoader=new FileClassLoader(Thread.currentThread().getContextClassLoader(),ExecutionDelegate.singleton().getBuizClass_Path());
    			fileClassLoader.setZipPath(ExecutionDelegate.singleton().getBuizzipPath());
    			clazz = Class.forName(serviceName, true,fileClassLoader);

    			
    		}
    	}
      _logger.debug("class found:" + serviceName);
    }
    catch (ClassNotFoundException e) {
      _logger.debug("class found failed!");
      throw new SystemException(e);
    }
		return clazz;
    
  }
  
}
