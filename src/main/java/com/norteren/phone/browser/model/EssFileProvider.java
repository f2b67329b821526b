/*
 * Empty FileProvider subclass; all content-URI sharing behaviour comes from the androidx base
 * class.
 */
package com.norteren.phone.browser.model;

import androidx.core.content.FileProvider;

public class EssFileProvider extends FileProvider {

}
