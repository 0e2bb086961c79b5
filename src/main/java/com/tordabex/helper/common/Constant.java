/*
 * Declares an empty constants holder that has no members.
 */
package com.tordabex.helper.common;

public class Constant {
}
