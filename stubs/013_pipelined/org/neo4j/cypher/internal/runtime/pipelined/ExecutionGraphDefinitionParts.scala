// Stand-in for parts of the pipelined runtime's execution graph definition (buffer ids, buffer variants,
// reducer initializations, output definitions, the dup support of graph nodes), which no served jar holds:
// only the members that this module's files name.
package org.neo4j.cypher.internal.runtime.pipelined

/** Identifies a buffer of the execution graph. */
case class BufferId(x: Int)

/** What kind of buffer a buffer definition describes. */
trait BufferVariant {
  def workDescription: String = getClass.getSimpleName
}

/** A reducer to initialize with its receiver. */
trait Initialization[+T] {
  /** The buffer that is initiated. */
  def receiver(): T
}

/** How a join buffer joins its two sides. */
trait JoinVariant

/** What kind of stream an argument stream buffer holds. */
trait ArgumentStreamBufferVariantType

/** An operator's use of an argument state map or buffer. */
trait AsmUsage

/** Where a pipeline writes its output. */
trait OutputDefinition {
  def eager: Boolean
  def maybeId: Option[BufferId]
}

/** A case class that is rebuilt through its companion when rewritten. */
trait MirroredDupRewritable[T]

object DupSupport {
  /** A new instance of self's case class, built by its companion's apply from the given children. */
  def dupViaCompanionMirror[T <: AnyRef](self: T, children: Seq[AnyRef]): T = {
    val companion = Class.forName(self.getClass.getName + "$", true, self.getClass.getClassLoader)
    val apply = companion.getMethods.find(m => m.getName == "apply" && m.getParameterCount == children.size).get
    apply.invoke(companion.getField("MODULE$").get(null), children: _*).asInstanceOf[T]
  }
}
