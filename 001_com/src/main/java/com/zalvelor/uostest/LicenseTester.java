/*
 * Builds a signed license end to end. It makes an RSA key pair and saves it to files named by
 * system properties, with the private key password-encrypted. It then signs a license's
 * fingerprint and stores the Base64 signature on the license. main runs the whole chain against
 * local files: validate any existing license, create keys, fill in and sign a license, write it as
 * XML inside a LicenseGroup, then reload and validate again. Each step catches and prints its own
 * failure, so later steps still run.
 */
package com.zalvelor.uostest;

import com.zalvelor.uos.license.License;
import com.zalvelor.uos.license.LicenseGroup;
import com.zalvelor.uos.license.LicenseManager;
import com.zalvelor.uos.license.MutableLicense;
import com.zalvelor.uos.security.SecretKeyException;
import com.zalvelor.uos.security.SecretKeyManager;
import com.zalvelor.uos.util.data.Base64;
import com.zalvelor.uos.util.data.FileUtils;

import java.io.IOException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.util.Date;

/**
 * LicenseTester is responsible contains all of the functions
 * used to create and control a license file.
 *
 */


public class LicenseTester
{


   public LicenseTester()
   {
   }


   public void createKeyPair(String pwd) throws Exception
   {

      // Both paths come from system properties, so callers such as main must set them before
      // calling.
      String publicKeyFile  = System.getProperty("com.zalvelor.uos.publickeyfile");
      String privateKeyFile = System.getProperty("com.zalvelor.uos.privatekeyfile");
  
      
      KeyPairGenerator keyGen = KeyPairGenerator.getInstance("RSA");
      // A 1024-bit RSA pair; signLicense later signs with the private half of it.
      keyGen.initialize(1024);
      
      KeyPair pair = keyGen.genKeyPair();
      FileUtils.save(publicKeyFile, pair.getPublic().getEncoded() );

      // Only the private key is encrypted with the password; the public key is written as its raw
      // encoding.
      byte[] privBytes = pair.getPrivate().getEncoded();
      FileUtils.save(
               privateKeyFile,
               SecretKeyManager.passwordEncrypt(pwd.toCharArray(), privBytes)
       );
   }


   /**
    * synchronized, so concurrent calls on one instance do not interleave the load, decrypt and
    * sign steps.
    */
   public synchronized void signLicense(String pwd, License lic)
          throws SecretKeyException, IOException
   {
      String privateKeyFile = System.getProperty("com.zalvelor.uos.privatekeyfile");
      byte[] privateKeyBytes = FileUtils.load(privateKeyFile);
      // The password must be the one given to createKeyPair, since it decrypts the bytes that
      // method saved.
      PrivateKey key = SecretKeyManager.getPrivateKey(pwd.toCharArray(), privateKeyBytes);
      // Signs lic.getFingerprint(); main sets every license field before calling this.
      byte[] signature = SecretKeyManager.sign(key, lic.getFingerprint());
      lic.setLicenseSignature(new String(Base64.encode(signature)));
   }


   // just intended for testing the code
   public static void main(String[] args)
   {
      // Relative file names, so the key and license files are read and written in the working
      // directory.
      System.setProperty("com.zalvelor.uos.publickeyfile",  "Public.key");
      System.setProperty("com.zalvelor.uos.privatekeyfile", "Private.key");
      System.setProperty("com.zalvelor.uos.licensefile", "License.xml");

      String password = "password";

      // STEP #1 - CHECK WHETHER A LICENSE FILE EXISTS
      System.out.print("验证License中......");
      try
      {
         // A failure here is only printed and does not stop the run.
         LicenseManager.singleton().validateLicense("UOSFlow", "UOSFlowClient", "3.0");
         System.out.println("完成");
         System.out.println("====>文件验证结果:TRUE ！");

      } catch (Exception e)
      {
         System.out.println("失败");
         e.printStackTrace();
      }

      LicenseTester creator = new LicenseTester();

      //STEP #2 - CREATE A PUBLIC/PRIVATE KEY PAIR
      System.out.print("创建密钥对中......");
      try
      {
         // If key creation fails the run goes on, and signing then loads whatever private key file
         // is present.
         creator.createKeyPair(password);
         System.out.println("完成");
      }
      catch (Exception e)
      {
         System.out.println("失败");
         e.printStackTrace();
      }


      // STEP #3 - CREATE A NEW LICENSE
      System.out.print("创建License中......");
      // Uses the same three strings that validateLicense is given in steps 1 and 7.
      License lic = new License("0001", "UOSFlow", "UOSFlowClient", "3.0", License.LicenseType.ENTERPRISE);
      lic.setClusters(1);
      lic.setCompany("Example Customer");
      lic.setCpus(1);

      lic.setCreationDate(new Date());
      lic.setExpiresDate(new Date());
      lic.setLicensee("Example Vendor Ltd.");
      lic.setURL("http://www.vendor.example");
      lic.setUsers(50);
      System.out.println("完成");


      //STEP #4 - SIGN THE LICENSE
      System.out.print("对License生成数字签名中......");
      try
      {
         creator.signLicense(password, lic);
         System.out.println("完成");

      }
      catch (Exception e)
      {
         System.out.println("失败");
         e.printStackTrace();
      }


      //STEP #5 - ADD THE LICENSE TO THE LICENSE GROUP
      LicenseGroup group = new LicenseGroup();
      group.addLicnese(lic);


      //STEP #6 - SAVE THE LICENSE GROUP
      System.out.print("存储License中......");

      try
      {
         // Serializes the whole group, not the single license, into the file named by the
         // licensefile property.
         String xml = MutableLicense.toXML(group);
         String licenseXML = System.getProperty("com.zalvelor.uos.licensefile");
         // getBytes uses the platform default charset.
         FileUtils.save(licenseXML, xml.getBytes() );
         System.out.println("完成");
      }
      catch (Exception e)
      {
         System.out.println("失败");
         e.printStackTrace();
      }


      //STEP #7 - CHECK THE LICENSE
      System.out.print("验证License中......");
      try
      {
         // reloadLicenses runs before validating, so the check sees the file just written in step
         // 6.
         LicenseManager.singleton().reloadLicenses();
         LicenseManager.singleton().validateLicense("UOSFlow", "UOSFlowClient", "3.0");
         System.out.println("完成");
         System.out.println("====>文件验证结果:TRUE ！");
      }
      catch (Exception e)
      {
         System.out.println("失败");
         e.printStackTrace();
      }
   }
}
