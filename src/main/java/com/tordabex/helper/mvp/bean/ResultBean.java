package com.tordabex.helper.mvp.bean;

/**
 * Plain result of an update (mapps.role.updateUserRole): code and message.
 * ExcelBean adds its name and price list URL to this.
 */
public class ResultBean extends BaseBean {
}
