package com.lc.qdmky.eventbus;

/**
 * Posted when a bank card has been added.
 */
public class BankCardEvent {
}
