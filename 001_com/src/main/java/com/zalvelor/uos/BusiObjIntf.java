/*
 * Looks up configured business objects by numeric id or by name through the common query service,
 * finds the named class through ExecutionSerializer and invokes the named method by reflection on
 * a fresh instance of that class. It also evaluates rule strings with a BeanShell interpreter.
 * beanShellDeal finds id markers and beanShellDealByName finds $name$ pairs; each runs the
 * matching business object first and binds its result to a variable that the rewritten rule then
 * refers to. Before evaluation, 与 and 或 outside $...$ pairs become && and ||, and replaceEqNotEq
 * turns comparisons on $...$ operands into equals, compareTo and contains calls. Each evaluation
 * builds its own interpreter, so no evaluation state carries over between calls; the only instance
 * state is the logger and the query client.
 */
package com.zalvelor.uos;

import bsh.EvalError;
import bsh.Interpreter;

import com.zalvelor.uos.exception.SystemException;
import com.zalvelor.uos.exception.UOSServiceError;
import com.zalvelor.uos.model.BusiObjDto;
import com.zalvelor.uos.runtime.ExecutionSerializer;
import com.zalvelor.uos.service.execprocedure.dao.ExecProcedureDAOFactory;
import com.zalvelor.uos.util.StringUtils;
import com.welvitor.bs.common.Param;
import com.welvitor.bs.common.QueryResult;
import com.welvitor.bs.datacommon.client.IomCommonServiceClient;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.log4j.Logger;

public class BusiObjIntf
{
    /**
     * <p>Description:  根据业务对象配置信息，自动执行函数 </p>
     */
    private Logger _logger;
    /**
     * Together with BusinessObjPostfix this marks an id in rules for beanShellDeal. The text
     * between the two must parse as a long, and the whole marker, such as
     * IOM_BUSINESSOBJ_42_BUSIOBJ_END, becomes the BeanShell variable holding that object's result.
     * replaceEqNotEq also falls back to this prefix as the start of a left operand.
     */
    private static String BusinessObjPrefix = "IOM_BUSINESSOBJ_";
    private static String BusinessObjPostfix = "_BUSIOBJ_END";
    /**
     * Delimits object names in rules for beanShellDealByName and also wraps the generated variable
     * names, which works because '$' is legal inside Java and BeanShell identifiers.
     */
    private static String BusinessObjNamefix = "$";
    /**
     * Runs the qryBusiObjByID and qryBusiObjByName queries. Rows are read by position, with column
     * 2 as the class name and column 3 as the method name.
     */
    private IomCommonServiceClient iomCommonServiceClient;

    /**
     * Compared with the CLASS_TYPE column in execute(BusiObjDto, ...). On a match, the call goes
     * to the fixed class and method below instead of the object's own class and method.
     */
    private static String BUSINESSOBJ_TYPE_PROCEDURE = "130";//存储过程类型
    private static String BUSINESSOBJ_PROCEDURE_EXECCLASS = "com.zalvelor.uos.service.execprocedure.ExecProcedure";
    private static String BUSINESSOBJ_PROCEDURE_EXECMETHOD = "execProcedure";

    /**
     * <p>Description: 构造函数</p>
     */
    public BusiObjIntf()
    {
        _logger = Logger.getLogger(BusiObjIntf.class);
        // Each instance gets its own query client, and every lookup in this class goes through it.
        iomCommonServiceClient = new IomCommonServiceClient();
    }

    /**
     * Resolves the object by id, then invokes its method, with paramTypes choosing the overload
     * and argvs as the arguments. A new instance is created for every call, so the target class
     * needs an accessible no-argument constructor.
     */
    public Object execute(long id, Class[] paramTypes, Object[] argvs) throws UOSException
    {
        try
        {
            BusiObjDto objDto = new BusiObjDto();
            try
            {
                ArrayList params = new ArrayList();
                Param.addParam(params, "ID", id);
                QueryResult qr = iomCommonServiceClient.queryService("qryBusiObjByID", Param.toArray(params), null);
                // An id with no configured row is reported as BUSIOBJ_EXE_ERROR rather than
                // failing later on a null class name.
                if (qr.getRecordCount() <= 0)
                {
                    throw new UOSException(new UOSServiceError(UOSServiceError.BUSIOBJ_EXE_ERROR));
                }
                else
                {
                    // If the query returns several rows, only the first one is used.
                    objDto.setClazzName(qr.getString(0, 2));
                    objDto.setFuncMethod(qr.getString(0, 3));
                }
            }
            catch (UOSException se)
            {
                throw se;
            }


            //获取类和方法
            String clazzName = objDto.getClazzName();
            String funcMethod = objDto.getFuncMethod();
            //通过ExecutionSerializer调用业务对象
            Class clazz = ExecutionSerializer.singleton().findDestClass(
                    clazzName);
            // getMethod finds public methods only, inherited ones included. A paramTypes mismatch
            // surfaces as NoSuchMethodException wrapped in SystemException.
            Method method = clazz.getMethod(funcMethod, paramTypes);
            _logger.debug(new StringBuffer().append("class found:").append(
                    clazzName).append(" method found:").append(funcMethod)
                    .toString());
            //弹出返回值
            return method.invoke(clazz.newInstance(), argvs);
        }
        catch (UOSException e2)
        {
            throw e2;
        }
        catch (IllegalAccessException e3)
        {
            throw new SystemException(e3);
        }
        catch (InvocationTargetException e4)
        {
            // An exception thrown inside the business method itself arrives wrapped in
            // InvocationTargetException, so callers find it as the cause of this SystemException's
            // cause.
            throw new SystemException(e4);
        }
        catch (InstantiationException e5)
        {
            throw new SystemException(e5);
        }
        catch (NoSuchMethodException e6)
        {
            throw new SystemException(e6);
        }
    }

    /**
     * Same flow as the id variant, except that the lookup uses qryBusiObjByName with the name
     * passed as the NAME parameter.
     */
    public Object execute(String busiObjName, Class[] paramTypes, Object[] argvs) throws UOSException
    {
        try
        {
            BusiObjDto objDto = new BusiObjDto();
            try
            {
                ArrayList params = new ArrayList();
                Param.addParam(params, "NAME", busiObjName);
                QueryResult qr = iomCommonServiceClient.queryService("qryBusiObjByName", Param.toArray(params), null);
                if (qr.getRecordCount() <= 0)
                {
                    throw new UOSException(new UOSServiceError(UOSServiceError.BUSIOBJ_EXE_ERROR));
                }
                else
                {
                    objDto.setClazzName(qr.getString(0, 2));
                    objDto.setFuncMethod(qr.getString(0, 3));
                }
                params.clear();
                qr.getlong(0, "ID");
                Param.addParam(params, "NAME", busiObjName);
            }
            catch (UOSException se)
            {
                throw se;
            }


            //获取类和方法
            String clazzName = objDto.getClazzName();
            String funcMethod = objDto.getFuncMethod();
            //通过ExecutionSerializer调用业务对象
            Class clazz = ExecutionSerializer.singleton().findDestClass(
                    clazzName);
            Method method = clazz.getMethod(funcMethod, paramTypes);
            _logger.debug(new StringBuffer().append("class found:").append(
                    clazzName).append(" method found:").append(funcMethod)
                    .toString());
            //弹出返回值
            return method.invoke(clazz.newInstance(), argvs);
        }
        catch (UOSException e2)
        {
            throw e2;
        }
        catch (IllegalAccessException e3)
        {
            throw new SystemException(e3);
        }
        catch (InvocationTargetException e4)
        {
            throw new SystemException(e4);
        }
        catch (InstantiationException e5)
        {
            throw new SystemException(e5);
        }
        catch (NoSuchMethodException e6)
        {
            throw new SystemException(e6);
        }
    }

    /**
     * Runs an already resolved object without querying by id or name. beanShellDealByName passes
     * in the DTOs it built with qryBusiObjDtoByName.
     */
    public Object execute(BusiObjDto objDto, Class[] paramTypes, Object[] argvs) throws UOSException
    {
        String clazzName = null;
        String funcMethod = null;
        Class clazz = null;
        Method method = null;
        Object result = null;
        try {
            //为存储过程时，执行存储过程方法
            if (objDto.getClassType() != null && objDto.getClassType().equals(BUSINESSOBJ_TYPE_PROCEDURE))
            {
                clazzName = BUSINESSOBJ_PROCEDURE_EXECCLASS;
                funcMethod = BUSINESSOBJ_PROCEDURE_EXECMETHOD;
                String destprd_uuid = objDto.getBusiObjId();
                // Looks up the procedure name by the object's id. An SQLException here is wrapped
                // in SystemException below.
                String procedureName = ExecProcedureDAOFactory.getDAO().getProcedureName(destprd_uuid);
                Class[] paramTypes1 = {String.class,String.class};
                // The procedure path passes only the first caller argument plus the procedure
                // name. So argvs must hold at least one element, and that element must be
                // acceptable as a String parameter; the caller's paramTypes is not used on this
                // path.
                Object[] argvs1 = {argvs[0], procedureName};
                //通过ExecutionSerializer调用业务对象
                clazz = ExecutionSerializer.singleton().findDestClass(
                        clazzName);
                method = clazz.getMethod(funcMethod, paramTypes1);
                _logger.debug(new StringBuffer().append("class found:").append(
                        clazzName).append(" method found:").append(funcMethod)
                        .toString());
                //弹出返回值
                result = method.invoke(clazz.newInstance(), argvs1);
            }
            else
            {
                //获取类和方法
                clazzName = objDto.getClazzName();
                funcMethod = objDto.getFuncMethod();
                //通过ExecutionSerializer调用业务对象
                clazz = ExecutionSerializer.singleton().findDestClass(
                        clazzName);
                method = clazz.getMethod(funcMethod, paramTypes);
                _logger.debug(new StringBuffer().append("class found:").append(
                        clazzName).append(" method found:").append(funcMethod)
                        .toString());
                //弹出返回值
                result = method.invoke(clazz.newInstance(), argvs);
            }

            return result;

        }
        catch (IllegalAccessException e3)
        {
            throw new SystemException(e3);
        }
        catch (InvocationTargetException e4)
        {
            throw new SystemException(e4);
        }
        catch (InstantiationException e5)
        {
            throw new SystemException(e5);
        }
        catch (NoSuchMethodException e6)
        {
            throw new SystemException(e6);
        }
        catch (SQLException e7)
        {
            throw new SystemException(e7);
        }
    }

    /**
     * 替换不在 $...$ 之间的字符
     */
    private String replaceAll(String srcStr, char oldChar, String newStr)
    {
        // Replaces oldChar with newStr only where an even number of '$' has been seen so far, that
        // is, outside $...$ pairs. Example: in "$a与b$ 与 c" the first 与 follows one '$' and stays,
        // while the second follows two and becomes " && ", giving "$a与b$  &&  c". Parity is
        // counted from the start of the string, so one unpaired '$' flips every later decision.
        if (srcStr == null)
        {
            return null;
        }

        int t = 0;
        for (int i = 0; i < srcStr.length(); i++)
        {
              char c = srcStr.charAt(i);
              if (c == '$')
              {
                  t++;
              }
              else if (c == oldChar && t % 2 == 0)
              {
                  // After splicing, i keeps counting through the inserted text. The callers' " &&
                  // " and " || " contain neither oldChar nor '$', so they leave the parity and the
                  // replacements unchanged.
                  srcStr = new StringBuffer().append(srcStr.substring(0, i)).
                          append(newStr).append(srcStr.substring(i + 1)).toString();
              }
        }

        return srcStr;
    }

    /**
     * Evaluates a rule whose business objects are written as IOM_BUSINESSOBJ_<id>_BUSIOBJ_END.
     * Each marker's object is executed by id with the same paramTypes and argvs, and its result is
     * bound to a variable named by the full marker. The rule is then evaluated and its value
     * returned.
     */
    public Object beanShellDeal(String evalStr, Class[] paramTypes,
                                Object[] argvs) throws UOSException
    {
        Interpreter bsh = new Interpreter();
        Object retValue;
        int ii = 0;
        // The inserted operators carry spaces on both sides. replaceEqNotEq ends a right-hand
        // value at the first space, so a value never runs into the following && or ||.
        evalStr = replaceAll(replaceAll(evalStr, '与', " && "), '或', " || ");
        String evalStr0 = StringUtils.decodeString(evalStr);
        evalStr0 = replaceEqNotEq(evalStr0);
        int k = 0;
        do {
             ii = evalStr0.indexOf(BusinessObjPrefix, k);
             if (ii != -1)
             {
                // The postfix is searched for after this prefix, and the next prefix search
                // resumes from it. Each prefix therefore needs a following postfix; otherwise k is
                // -1 and substring throws.
                k = evalStr0.indexOf(BusinessObjPostfix, ii + 1);
                String busiObjStrPart = evalStr0.substring(ii, k +
                   BusinessObjPostfix.length());

                   // The id text must be a decimal long; otherwise Long.parseLong throws
                   // NumberFormatException, which is not turned into a UOSException.
                   String busiObjStrID = evalStr0.substring(ii + BusinessObjPrefix.
                          length(),
                          k);
                   try
                   {
                       retValue = execute(Long.parseLong(busiObjStrID), paramTypes,
                                          argvs);
                       try
                       {
                           // The variable name is the marker itself, so the rule text needs no
                           // substitution before eval.
                           bsh.set(busiObjStrPart, retValue);
                       }
                       catch (EvalError ex)
                       {
                           ex.printStackTrace();
                           throw new UOSException(new UOSServiceError(UOSServiceError.BEANSHELL_EVAL_ERROR),
                                                  ex);
                       }
                   }
                   catch (UOSException ex1)
                   {
                       throw ex1;
                   }
             }
          } while (ii != -1);

        try {
           // Evaluation starts only after every marker is bound. An unbound name or a syntax error
           // becomes BEANSHELL_EVAL_ERROR.
           return bsh.eval(evalStr0);
        }
        catch (EvalError ex) {
           ex.printStackTrace();
           throw new UOSException(new UOSServiceError(UOSServiceError.BEANSHELL_EVAL_ERROR),ex);
        }
     }

     /**
      * Evaluates a rule that names business objects as $name$. Each pair is resolved by name, run
      * through execute(BusiObjDto, ...) and bound as $busiobj_<id>$. The rule text is rewritten to
      * use those variable names, and the result of evaluating it is returned.
      */
     public Object beanShellDealByName(String evalStr, Class[] paramTypes,Object[] argvs) throws UOSException
     {
         _logger.info("BusiObjIntf.beanShellDealByName()中条件语句 ruleStr＝" + evalStr
                         + "    +++++++++++++++++++");
        Interpreter bsh = new Interpreter();
        Object retValue;
        int ii = 0;
        int ijj = 1;
        evalStr = replaceAll(replaceAll(evalStr, '与', " && "), '或', " || ");
        // Turns "a=b" into "a==b"; the next lines turn the resulting "a!==b", "a>==b", "a<==b" back.
        evalStr = StringUtils.replace(evalStr, "=", "==");
        evalStr = StringUtils.replace(evalStr, "!=", "!");
        evalStr = StringUtils.replace(evalStr, ">=", ">");
        evalStr = StringUtils.replace(evalStr, "<=", "<");

        String evalStr0 = StringUtils.decodeString(evalStr);
        evalStr0 = replaceEqNotEq(evalStr0);
        // Starting at -1 makes the first search begin at index 0. After each pair, the search
        // resumes one past the closing '$'.
        int k = -1;
        //存放id或name
        java.util.List busiObjDtoLst = new java.util.ArrayList();
        java.util.List busiObjNameLst = new java.util.ArrayList();
        do {
           // Consecutive '$' are paired in order, so '$' must occur an even number of times. With
           // an odd count, k is -1 for the last opening '$' and substring throws.
           ii = evalStr0.indexOf(BusinessObjNamefix, k + 1);
           if (ii != -1) {
              k = evalStr0.indexOf(BusinessObjNamefix, ii + 1); //截取业务对象条件语句时，匹配结束用$
              String busiObjStrPart = evalStr0.substring(ii, k +
                 BusinessObjNamefix.length());
              String busiObjStrID = evalStr0.substring(ii +
                 BusinessObjNamefix.length(), k);
              // An unknown name throws UOSException here, before any object has run.
              BusiObjDto busiObjDto = qryBusiObjDtoByName(busiObjStrID);
              busiObjDto.setBusiObjCond(busiObjStrPart);

              // Example: a name whose ID is 17 gives busiobj_17, and the rule text $name$ is later
              // replaced by $busiobj_17$. That is a legal identifier even when the name contains
              // parentheses or other punctuation.
              busiObjDto.setBusiObjCondRep("busiobj_" + busiObjDto.getBusiObjId());
              busiObjDtoLst.add(busiObjDto);
              busiObjNameLst.add(busiObjStrID);
           }
        } while (ii != -1);

        //替换完成
        String evalStrRep = new String(evalStr0);
        // Substitution replaces the whole $name$ text, so the result matches the variable bound
        // below.
        for (ijj = 0; ijj < busiObjDtoLst.size(); ijj++) {
           // Objects run in the order they appear in the rule, with one execute call per $name$
           // pair found, and the first failure stops the loop.
           BusiObjDto tmpBusiObjDto = (BusiObjDto) busiObjDtoLst.get(ijj);
           evalStrRep = StringUtils.replace(
                     evalStrRep,
              tmpBusiObjDto.getBusiObjCond(),//业务对象名称
              BusinessObjNamefix + tmpBusiObjDto.getBusiObjCondRep() + BusinessObjNamefix
           );
           try {
              retValue = execute(tmpBusiObjDto, paramTypes,
                                 argvs);
              _logger.info("BusiObjIntf.beanShellDealByName()中 retValue＝" + retValue
                              + "    +++++++++++++++++++");
              try {
                 _logger.info("BusinessObjNamefix＝" + BusinessObjNamefix +
                                 "   busiObjDto.getBusiObjCondRep()=" +
                                 tmpBusiObjDto.getBusiObjCondRep());
                 // Bound under the same $busiobj_<id>$ text that replaced the name in evalStrRep.
                 bsh.set(BusinessObjNamefix + tmpBusiObjDto.getBusiObjCondRep() + BusinessObjNamefix,
                         retValue);
              }
              catch (EvalError ex) {
                 ex.printStackTrace();
                 throw new UOSException(new UOSServiceError(UOSServiceError.BEANSHELL_EVAL_ERROR),
                                        ex);
              }
           }
           catch (UOSException ex1) {
              _logger.error("BusiObjIntf.beanShellDealByName()异常＝" +
                               ex1.getMessage());
              throw ex1;
           }
        }

        try {
           _logger.info("最后返回 ruleStrRep＝" + evalStrRep + "    +++++++++++++++++++");
           // evalStrRep is evaluated rather than evalStr0, because only the replaced text refers
           // to the bound variables.
           return bsh.eval(evalStrRep);
        }
        catch (EvalError ex) {
           ex.printStackTrace();
           _logger.error("BusiObjIntf.beanShellDealByName()总异常＝" +
                            ex.getMessage() + "    +++++++++++++++++++");
           throw new UOSException(new UOSServiceError(UOSServiceError.BEANSHELL_EVAL_ERROR), ex);
        }
     }

     private String replaceEqNotEq(String evalStr)
     {
        // The positions matter. The code below treats indexes 0 and 1 as equality, 2 to 5 as
        // ordering and 6 and 7 as containment, and it negates indexes 1 and 6.
        String[] parlarray = {"==", "!=", "<=", ">=", "<", ">", "!@", "@"};
        int ijj = 0;
        String tmpparamvalue = "";
        int iii = 0;
        int kkk = -1;
        int tmppp = 0;
        String ttt = "\"";
        String tt = " ";
        for (; ijj < parlarray.length; ijj++) {
           iii = 0;
           kkk = -1;
           tmppp = 0;
           do
           {
               // The search resumes at the next '$' after the previous rewrite; "<" and ">" skip
               // "<=" and ">=".
               tmppp = evalStr.indexOf( "$", kkk + 1);
               // Searching just past a '$' means the operator must follow some '$'. When no
               // further '$' exists, tmppp is -1, so this search starts at index 0 and the loop
               // condition ends the pass after this match.
               iii = evalStr.indexOf(parlarray[ijj], tmppp + 1);
               if (iii != -1) {
                 // A "<" or ">" followed by "=" belongs to a "<=" or ">=" that its own pass left
                 // in place because the operand was an integer, so it is skipped. continue jumps
                 // to the loop condition with kkk set at this operator.
                 if ((ijj == 4 || ijj == 5) && evalStr.startsWith("=", iii + 1)) {
                    kkk = iii;
                    continue;
                 }
                 //If there's no space after the keyword, use the ")" as end of the param value.
                 int iiif = evalStr.indexOf(")", iii + parlarray[ijj].length());
                 // The value ends at the first space or the first ')' after the operator,
                 // whichever comes first. If neither exists, kkk stays -1 and the value runs to
                 // the end of the string. Example: in "($a$==XJ1) && x" the ')' comes first, so
                 // the value is XJ1.
                 kkk = evalStr.indexOf(tt, iii + parlarray[ijj].length());
                 if ((iiif < kkk && iiif != -1) || (kkk==-1 && iiif !=-1 ))
                    kkk=iiif;
                 tmpparamvalue = evalStr.substring(iii + parlarray[ijj].length());
                 if (kkk!=-1)
                 {
                    tmpparamvalue = evalStr.substring(iii + parlarray[ijj].length(),
                       kkk);
                 }
                 // Literal true and false are left as plain comparisons; kkk has still moved past
                 // them, so the search goes on.
                 if (!tmpparamvalue.equals("true") && !tmpparamvalue.equals("false"))
                    {
                       if (ijj < 6) {
                          if (ijj == 0 || ijj== 1)
                          {
                             tmpparamvalue = new StringBuffer().append(ttt).append(
                                tmpparamvalue).append(ttt).toString();
                             tmpparamvalue = new StringBuffer().append(
                                ".equals(").append(tmpparamvalue).
                                append(")").toString();
                          }
                          else
                             try {
                                // An integer operand keeps the native comparison, so $n$>=5 stays
                                // as it is. Anything else is compared as a String through
                                // compareTo.
                                Integer.parseInt(tmpparamvalue);
                                //整数比较保持原样
                                continue;
                             } catch (NumberFormatException e) {
                                tmpparamvalue = new StringBuffer().append(ttt).
                                   append(
                                      tmpparamvalue).append(ttt).toString();
                                tmpparamvalue = new StringBuffer().append(".compareTo(").
                                   append(tmpparamvalue).append(")")
                                   .toString();
                                switch (ijj) {
                                case 2:
                                   tmpparamvalue = new StringBuffer().
                                      append(
                                         tmpparamvalue).append("<=0").toString();
                                   break;
                                case 3:
                                   tmpparamvalue = new StringBuffer().
                                      append(
                                         tmpparamvalue).append(">=0").toString();
                                   break;
                                case 4:
                                   tmpparamvalue = new StringBuffer().
                                      append(
                                         tmpparamvalue).append("<0").toString();
                                   break;
                                case 5:
                                   tmpparamvalue = new StringBuffer().
                                      append(
                                         tmpparamvalue).append(">0").toString();
                                   break;
                                }
                             }
                       }
                       else
                          if (ijj == 6 || ijj == 7) {
                             tmpparamvalue = new StringBuffer().append(ttt).append(
                                tmpparamvalue).append(ttt).toString();
                             tmpparamvalue = new StringBuffer().append(
                                ".contains(").append(tmpparamvalue).append(")").toString();
                          }
                          // The left operand runs from the opening '$' of the last $...$ pair
                          // before the operator, or else from the last business object marker,
                          // up to the operator.
                          tmppp = evalStr.lastIndexOf("$", evalStr.lastIndexOf("$", iii) - 1);
                          if (tmppp == -1)
                             tmppp = evalStr.lastIndexOf(BusinessObjPrefix, iii);
                          // With neither a $...$ pair nor a marker before the operator there is no
                          // left operand to rewrite, so this operator's pass ends and the next
                          // operator is tried.
                          if (tmppp == -1)
                             break;
                          tmpparamvalue = new StringBuffer().append(evalStr.
                             substring(tmppp, iii)).append(tmpparamvalue).toString();
                          if (ijj == 1 || ijj == 6)
                             tmpparamvalue = new StringBuffer().append("!(")
                                .append(tmpparamvalue).append(")").toString();
                          // The text from the operand's opening '$' to the end of the value is
                          // replaced. When the value ran to the end of the string nothing follows
                          // it, and kkk being -1 also ends the loop.
                          evalStr = new StringBuffer().append(evalStr.substring(0,tmppp)).
                             append(tmpparamvalue).
                             append( (kkk == -1) ? "" : evalStr.substring(kkk)).toString();
                    }
              }
           } while (iii != -1 && kkk != -1 && tmppp!=-1);
        }
        return evalStr;
     }
     /**
   * <p>Description:根据业务对象名称查询业务对象属性 </p>
   *
   * @param busiObjName 业务对象名称
   * @return BusiObj 对象
   */
  private BusiObjDto qryBusiObjDtoByName(String busiObjName) throws UOSException
  {
     // Fills the DTO used by execute(BusiObjDto, ...): class and method come from columns 2 and 3,
     // and CLASS_TYPE chooses the procedure path. ID serves as both the procedure lookup key and
     // the busiobj_<id> variable suffix.
     BusiObjDto objDto = new BusiObjDto();
     try
     {
         ArrayList params = new ArrayList();
         Param.addParam(params, "NAME", busiObjName);
         QueryResult qr = iomCommonServiceClient.queryService("qryBusiObjByName", Param.toArray(params), null);
         if (qr.getRecordCount() <= 0)
         {
             // A name with no configured row makes the whole rule evaluation in
             // beanShellDealByName fail.
             throw new UOSException(new UOSServiceError(UOSServiceError.BUSIOBJ_EXE_ERROR));
         }
         else
         {
             objDto.setClazzName(qr.getString(0, 2));
             objDto.setFuncMethod(qr.getString(0, 3));
             objDto.setClassType(qr.getString(0, "CLASS_TYPE"));//class_type类型用来区分该对象是否存储过程
         }
         params.clear();
         objDto.setBusiObjId(qr.getString(0, "ID"));
         objDto.setBusiObjName(busiObjName);

     }
     catch (UOSException se)
     {
         throw se;
     }
     return objDto;
  }

 /**
  * Prints the result of the two replaceAll passes on a sample rule, showing which 与 and 或 get
  * replaced given their '$' parity.
  */
 public static void main(String[] args) throws UOSException, EvalError {
    BusiObjIntf aaa = new BusiObjIntf();
    String bbb = aaa.replaceAll(aaa.replaceAll("$是否某种或者与$主产品属性(改号，拆机，移机用)$=XJ000051 与 $是否某种或者与主产品属性(改号，拆机，移机用)$=XJ000051 ", '与', " && "), '或', " || ");
    System.out.println(bbb);
  }
}
