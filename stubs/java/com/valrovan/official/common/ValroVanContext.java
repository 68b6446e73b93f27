package com.valrovan.official.common;

import com.valrovan.official.vo.CertResult;

/**
 * Stand-in for the maker's separate sign-in and real-name SDK: its shared state, the anti-addiction
 * switch that the platforms copy in and the real-name certification result.
 */
public class ValroVanContext {

    public static InitResultBean initResultBean = new InitResultBean();
    public static CertResult certResult = new CertResult();

    public static class InitResultBean {
        public boolean isAntiAddiction;
    }
}
