package com.ixvavio.client.xiyou.jh_nn;

public final class R {
}
