/*
 * Empty class with no fields or methods; its instances carry no data.
 */
package com.tordabex.helper.mvp.bean;

public class InviteBean {

}
