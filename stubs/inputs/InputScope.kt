// Stand-in (unidentified library type): the scope a format registers its inputs in.
package inputs

interface InputScope
