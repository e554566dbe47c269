/*
 * Empty class bound to an XML root element named User; it keeps no data.
 */
package com.zalrazo.tangoappfixe.model.network.response;

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

@JacksonXmlRootElement(localName = "User")
public class UserResponse {
}
