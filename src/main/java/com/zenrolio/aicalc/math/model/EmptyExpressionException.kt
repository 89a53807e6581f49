/*
 * An ArithmeticException subtype that carries no message and no cause.
 */
package com.zenrolio.aicalc.math.model

class EmptyExpressionException : ArithmeticException()
