/*
 * Maps one SYS_USER_FUNCTION row holding a FUNCTION_ID and USER_ROLE pair plus two nullable ids,
 * USER_ID and HT_NHOM_NGUOI_DUNG_ID. No associations are mapped, so the ids are plain numbers and
 * nothing here checks that they refer to existing rows.
 */
package ubck.ids.dataaccess.entity;

import javax.persistence.Cacheable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import ubck.ids.dataaccess.entity.client.SysUserFunction;

@Entity(name = "SysUserFunction")
@Table(name = "SYS_USER_FUNCTION")
@Cacheable(value = false)
public class SysUserFunctionImpl implements SysUserFunction {

 private static final long serialVersionUID = 1L;

 /**
  * SYS_USER_FUNCTION_SEQ supplies one id per insert because allocationSize is 1.
  */
 @Id
 @SequenceGenerator(name = "SYS_USER_FUNCTION_ID_GENERATOR", sequenceName = "SYS_USER_FUNCTION_SEQ", allocationSize = 1)
 @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SYS_USER_FUNCTION_ID_GENERATOR")
 private int id;
 @Column(name = "USER_ID", nullable = true, precision = 9, scale = 0)
 private Integer userId;
 /**
  * Primitive, so an unset value is written as 0 and never as null; the same holds for userRole.
  */
 @Column(name = "FUNCTION_ID", nullable = false, precision = 9, scale = 0)
 private int functionId;
 @Column(name = "USER_ROLE", nullable = false, precision = 9, scale = 0)
 private int userRole;
 @Column(name = "HT_NHOM_NGUOI_DUNG_ID", nullable = true, precision = 9, scale = 0)
 private Integer htNhomNguoiDungId;

 @Override
 public Integer getUserId() {
  return userId;
 }

 @Override
 public void setUserId(Integer userId) {
  this.userId = userId;
 }

 @Override
 public int getFunctionId() {
  return functionId;
 }

 @Override
 public void setFunctionId(int functionId) {
  this.functionId = functionId;
 }

 @Override
 public int getUserRole() {
  return userRole;
 }

 @Override
 public void setUserRole(int userRole) {
  this.userRole = userRole;
 }

 @Override
 public Integer getHtNhomNguoiDungId() {
  return htNhomNguoiDungId;
 }

 @Override
 public void setHtNhomNguoiDungId(Integer htNhomNguoiDungId) {
  this.htNhomNguoiDungId = htNhomNguoiDungId;
 }
}
