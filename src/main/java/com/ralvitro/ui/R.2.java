package com.ralvitro.ui;

public final class R
{

}
