-- 001_com: schema and seed rows (run by the start after 002_uos.sql; statements end with ';')
CREATE TABLE UOS_CLSSERVER (
  URL VARCHAR2(255),
  HTTP_URL VARCHAR2(255),
  STATUS NUMBER(2)
);
-- Licence check of the MLet loader (MLet.preRegister): where the licence and its public key are
-- read. No licence is shipped, so the check refuses until the operator installs one.
INSERT INTO UOS_CONFIG (NAME, VALUE, COMMENTS) VALUES ('com.zalvelor.uos.licensefile', 'license/License.xml', 'licence file');
INSERT INTO UOS_CONFIG (NAME, VALUE, COMMENTS) VALUES ('com.zalvelor.uos.publickeyfile', 'license/Public.key', 'public key of the licence');
