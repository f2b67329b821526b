/*
 * Unchecked exception that carries only a detail message, so callers need not declare it.
 */
package com.norteren.phone.browser.database;

public class DbException extends RuntimeException {

	public DbException(String detailMessage) {
		super(detailMessage);
	}
}
