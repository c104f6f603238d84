package org.neo4j.cypher.internal.runtime.pipelined

/**
 * [[ArgumentStreamBufferVariantType]] for streaming data, which needs to be batched.
 */
case class BatchPropertiesType(isUnderBatchingApply: Boolean, spdBatchSize: Int) extends ArgumentStreamBufferVariantType
