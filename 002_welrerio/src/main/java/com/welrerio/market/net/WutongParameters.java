package com.welrerio.market.net;

/** The query or form parameters of a request to the market server. */
public class WutongParameters extends Parameters {
}
